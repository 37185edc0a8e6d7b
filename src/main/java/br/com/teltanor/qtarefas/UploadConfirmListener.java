/*
 * Yes button of the backup confirmation. It reaches Conta through the parent listener's account
 * field, starts the upload, then dismisses the dialog.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

class UploadConfirmListener implements View.OnClickListener {
    final BackupClickListener parent;
    final AlertDialog dialog_2bt;

    UploadConfirmListener(BackupClickListener listener, AlertDialog dialog) {
        parent = listener;
        dialog_2bt = dialog;
    }

    @Override
    public void onClick(View v) {
        parent.account.uploadBackup();
        dialog_2bt.dismiss();
    }
}
