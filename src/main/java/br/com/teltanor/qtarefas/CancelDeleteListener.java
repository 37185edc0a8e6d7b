/*
 * Closes the delete confirmation dialog on the No button, leaving the task, the database and the
 * list unchanged.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class CancelDeleteListener implements View.OnClickListener{

    final DeleteTaskListener owner;
    final AlertDialog dialog;

    CancelDeleteListener(DeleteTaskListener owner, AlertDialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        //Fecha o dialog
        dialog.dismiss();
    }
}
