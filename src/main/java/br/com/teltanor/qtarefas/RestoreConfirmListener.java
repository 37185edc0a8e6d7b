/*
 * Yes button of the restore offer made after login. It opens the data warning dialog before
 * closing this one, so the restore needs a second confirmation.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class RestoreConfirmListener implements View.OnClickListener {
    final Conta account;
    final AlertDialog dialog_2bt;

    RestoreConfirmListener(Conta conta, AlertDialog dialog) {
        account = conta;
        dialog_2bt = dialog;
    }

    @Override
    public void onClick(View v) {
        account.showDataWarningDialog();
        dialog_2bt.dismiss();
    }
}
