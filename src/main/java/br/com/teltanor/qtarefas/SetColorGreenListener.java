/*
 * Green button of the long-press color dialog. It dismisses the dialog, then calls updateTaskColor
 * with the pressed position and code 3, which rewrites the task's row and reloads the list.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class SetColorGreenListener implements View.OnClickListener{

    final TaskLongClickListener owner;
    final AlertDialog dialog;
    final int position;

    SetColorGreenListener(TaskLongClickListener owner, AlertDialog dialog, int position){
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //Fecha o dialog
        dialog.dismiss();
        //Altera a cor da tarefa
        owner.activity.updateTaskColor(position, 3);
    }
}
