/*
 * Click handler that dismisses the given AlertDialog. Conta stays open, and the conta reference is
 * only held, never used.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class ContaDismissAlertListener implements View.OnClickListener {

    final Conta conta;

    final AlertDialog dialog;

    ContaDismissAlertListener(final Conta conta, final AlertDialog dialog) {

        this.conta = conta;

        this.dialog = dialog;

    }

    @Override
    public void onClick(final View view) {

        this.dialog.dismiss();

    }

}
