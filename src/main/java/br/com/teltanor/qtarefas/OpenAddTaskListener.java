/*
 * Opens the Adicionar screen with no extras, unlike TaskItemClickListener, which passes the text,
 * id and color of an existing task.
 */
package br.com.teltanor.qtarefas;

import android.content.Intent;
import android.view.View;

class OpenAddTaskListener implements View.OnClickListener{

    final MainActivity activity;

    OpenAddTaskListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity, Adicionar.class);
        activity.startActivity(intent);
    }
}
