package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Only closes the single-button dialog built by AccountClickListener.
 */
class DismissDialogListener implements View.OnClickListener{

    final AccountClickListener outer;
    final AlertDialog dialog;

    DismissDialogListener(AccountClickListener outer, AlertDialog dialog){
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
