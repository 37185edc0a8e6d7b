/*
 * Confirm button of Adicionar's exit dialog. It saves activity.text under activity.taskId as they
 * already stand, without rereading the text field, then dismisses the dialog and finishes the
 * screen.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class SaveAndCloseListener implements View.OnClickListener{

    final Adicionar activity;
    final AlertDialog dialog;

    SaveAndCloseListener(Adicionar activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        activity.saveTask(activity.taskId, activity.text);
        dialog.dismiss();
        activity.finish();
    }
}
