/*
 * Closes MainActivity's rating request on the later button without marking the app as rated, so
 * the request returns on a later day.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DismissListener implements View.OnClickListener{

    final MainActivity activity;
    final AlertDialog dialog;

    DismissListener(MainActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
