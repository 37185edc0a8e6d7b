package br.com.teltanor.qtarefas;

import android.view.View;

class ContaDismissListener implements View.OnClickListener {

    final Conta conta;

    final android.support.v7.app.AlertDialog dialog;

    ContaDismissListener(final Conta conta, final android.support.v7.app.AlertDialog dialog) {

        this.conta = conta;

        this.dialog = dialog;

    }

    /**
     * Only closes the dialog. Conta stays open, unlike AdicionarDismissListener, which also
     * finishes.
     */
    @Override
    public void onClick(final View view) {

        this.dialog.dismiss();

    }

}
