/*
 * No button of the backup confirmation built by BackupClickListener; a click dismisses the dialog
 * and starts no upload.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class UploadCancelListener implements View.OnClickListener {
    final BackupClickListener parent;
    final AlertDialog dialog_2bt;

    UploadCancelListener(BackupClickListener listener, AlertDialog dialog) {
        parent = listener;
        dialog_2bt = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog_2bt.dismiss();
    }
}
