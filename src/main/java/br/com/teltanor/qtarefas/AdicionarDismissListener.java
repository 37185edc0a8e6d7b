/*
 * Click handler that dismisses the held AlertDialog and then finishes the Adicionar screen, so the
 * dialog is closed before its activity goes away.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class AdicionarDismissListener implements View.OnClickListener {

    final Adicionar adicionar;

    final AlertDialog dialog;

    AdicionarDismissListener(final Adicionar adicionar, final AlertDialog dialog) {

        this.adicionar = adicionar;

        this.dialog = dialog;

    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        this.adicionar.finish();
    }

}
