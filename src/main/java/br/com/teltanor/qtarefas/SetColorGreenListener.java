package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Sets the long-pressed task to color code 3, the same code PickGreenColorListener uses for green.
 */
class SetColorGreenListener implements View.OnClickListener{

    final TaskLongClickListener outer;
    final AlertDialog dialog;
    final int position;

    SetColorGreenListener(TaskLongClickListener outer, AlertDialog dialog, int position){
        this.outer = outer;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //Fecha o dialog
        dialog.dismiss();
        //Altera a cor da tarefa
        outer.activity.updateTaskColor(position, 3);
    }
}
