package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener{

    final DeleteTaskListener owner;
    final AlertDialog dialog;

    ConfirmDeleteListener(DeleteTaskListener owner, AlertDialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        //Fecha o dialog
        dialog.dismiss();

        //Recupera a tarefa mantida pelo clique longo
        // Looks the task up again at confirm time by the long-pressed position, deletes it by
        // database id, then reloads so tasks matches the list.
        Tarefa task = owner.owner.activity.tasks.get(owner.position);
        //Deleta a tarefa
        owner.owner.activity.deleteTask(task.getId());
        //Atualiza a lista de tarefas
        owner.owner.activity.loadTasks();
    }
}
