/*
 * No button of the restore offer that Conta shows after login; a click just dismisses that dialog.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class RestoreCancelListener implements View.OnClickListener {
    final Conta account;
    final AlertDialog dialog_2bt;

    RestoreCancelListener(Conta conta, AlertDialog dialog) {
        account = conta;
        dialog_2bt = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog_2bt.dismiss();
    }
}
