/*
 * Opens the Ajuda screen from the floating menu, then closes that menu without animation so it is
 * not left open on return.
 */
package br.com.teltanor.qtarefas;

import android.content.Intent;
import android.view.View;

class OpenHelpListener implements View.OnClickListener{

    final MainActivity activity;

    OpenHelpListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent ajuda = new Intent(activity, Ajuda.class);
        activity.startActivity(ajuda);
        activity.fabMenu.close(false);
    }
}
