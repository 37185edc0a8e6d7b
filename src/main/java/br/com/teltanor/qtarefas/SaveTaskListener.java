/*
 * Copies the text field into activity.text before saving, so a later save through
 * SaveAndCloseListener uses that same text. This listener does not finish the activity itself.
 */
package br.com.teltanor.qtarefas;

import android.view.View;

class SaveTaskListener implements View.OnClickListener{

    final Adicionar activity;

    SaveTaskListener(Adicionar activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //Obtem o texto da tarefa
        activity.text = activity.textField.getText().toString();
        //Salva a tarefa
        activity.saveTask(activity.taskId, activity.text);
    }
}
