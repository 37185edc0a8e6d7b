package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener{

    final DeleteTaskListener outer;
    final AlertDialog dialog;

    ConfirmDeleteListener(DeleteTaskListener outer, AlertDialog dialog){
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        //Fecha o dialog
        dialog.dismiss();

        //Recupera a tarefa mantida pelo clique longo
        // Looks the task up again at confirm time by the long-pressed position, deletes it by
        // database id, then reloads so tasks matches the list.
        Tarefa task = outer.outer.activity.tasks.get(outer.position);
        //Deleta a tarefa
        outer.outer.activity.deleteTask(task.getId());
        //Atualiza a lista de tarefas
        outer.outer.activity.loadTasks();
    }
}
