/*
 * Hands the click to activity.confirmExit, so the exit handling stays in Adicionar.
 */
package br.com.teltanor.qtarefas;

import android.view.View;

class ShowAddDialogListener implements View.OnClickListener{

    final Adicionar activity;

    ShowAddDialogListener(Adicionar activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmExit();
    }
}
