/*
 * Success callback for a storage upload. It shows msg_backup_enviado_ok in a long toast with Conta
 * as the context, then finishes Conta.
 */
package br.com.teltanor.qtarefas;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

class BackupSuccessListener implements OnSuccessListener<UploadTask.TaskSnapshot> {

    final Conta conta;

    BackupSuccessListener(final Conta conta) {

        this.conta = conta;

    }

    @Override
    public void onSuccess(final UploadTask.TaskSnapshot result) {

        Toast.makeText(
                this.conta,
                this.conta.getText(R.string.msg_backup_enviado_ok),
                Toast.LENGTH_LONG).show();

        // Conta is closed only after a successful upload, because this listener only runs on
        // success.
        this.conta.finish();

    }

}
