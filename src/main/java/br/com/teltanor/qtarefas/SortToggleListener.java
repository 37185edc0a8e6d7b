package br.com.teltanor.qtarefas;

import android.view.View;

/**
 * Toggles the order. A value containing "alfabetica" becomes "cor", and any other value, even an
 * unexpected one, becomes "alfabetica".
 */
class SortToggleListener implements View.OnClickListener{

    final MainActivity activity;

    SortToggleListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        //verifica qual ordem está configurada
        if (activity.sortOrder.contains("alfabetica")) {
            activity.sortOrder = "cor";
        } else {
            activity.sortOrder = "alfabetica";
        }
        // Atualiza a preferencia salva no aparelho
        activity.editor.putString("ordem", activity.sortOrder);
        //Atualiza o icone de acordo com a nova ordem
        activity.updateOrderIcon();
        // Commit persists the order for the next onCreate. loadTasks then re-queries using
        // activity.sortOrder.
        activity.editor.commit();
        // Atualiza a lista principal com a nova ordem
        activity.loadTasks();

        activity.fabMenu.close(true);
    }
}
