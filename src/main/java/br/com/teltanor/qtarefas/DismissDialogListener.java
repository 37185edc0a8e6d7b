/*
 * Closes the incompatibility notice that AccountClickListener shows below API 21. The click does
 * nothing besides dismissing that dialog.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener{

    final AccountClickListener owner;
    final AlertDialog dialog;

    DismissDialogListener(AccountClickListener owner, AlertDialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
