/*
 * Success callback for a backup download. It reaches Conta through RestoreBackupListener to show a
 * toast and then closes Conta, so that screen ends only when the file has been fetched.
 */
package br.com.teltanor.qtarefas;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

class RestoreSuccessListener implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {

    final RestoreBackupListener owner;

    RestoreSuccessListener(final RestoreBackupListener owner) {

        this.owner = owner;

    }

    /**
     * Shows msg_restaura_bkp_ok and finishes Conta. RestoreBackupListener registers it on its
     * download task.
     */
    @Override
    public void onSuccess(final FileDownloadTask.TaskSnapshot result) {

        Toast.makeText(
                this.owner.conta,
                this.owner.conta.getText(R.string.msg_restaura_bkp_ok),
                Toast.LENGTH_LONG).show();

        this.owner.conta.finish();

    }

}
