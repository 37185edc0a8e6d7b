package br.com.teltanor.qtarefas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class TaskItemClickListener implements AdapterView.OnItemClickListener{

    final MainActivity activity;

    TaskItemClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //Fecha o menu flutuante
        activity.fabMenu.close(false);

        //Recupera a tarefa selecionada na lista
        // position must index tasks as loaded by loadTasks. The adapter and tasks come from the
        // same query, so they line up.
        Tarefa tarefa = activity.tasks.get(position);
        String taskText = String.valueOf(activity.taskList.getItemAtPosition(position));

        //Inicia a Intent da activity para alterar a tarefa
        Bundle extras = new Bundle();
        // Passing texto, id and cor makes Adicionar edit that task. cor uses the color listeners'
        // codes: 1 red, 2 yellow, 3 green, 4 white.
        extras.putString("texto", taskText);
        extras.putInt("id", tarefa.getId());
        extras.putInt("cor", tarefa.getColor());

        Intent adicionar = new Intent(activity, Adicionar.class);
        adicionar.putExtras(extras);

        activity.startActivity(adicionar);
    }
}
