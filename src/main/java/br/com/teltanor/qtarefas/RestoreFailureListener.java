package br.com.teltanor.qtarefas;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.storage.StorageException;

/**
 * Failure listener registered on RestoreBackupListener's download task. It uses the owner's Conta
 * for its toast.
 */
class RestoreFailureListener implements OnFailureListener {

    final RestoreBackupListener owner;

    RestoreFailureListener(final RestoreBackupListener owner) {

        this.owner = owner;

    }

    @Override
    public void onFailure(final Exception e) {

        // only this storage error code shows the restore error message
        if (((StorageException) e).getErrorCode() == StorageException.ERROR_OBJECT_NOT_FOUND) {

            Toast.makeText(
                    this.owner.conta,
                    this.owner.conta.getText(R.string.msg_restaurar_bkp_erro),
                    Toast.LENGTH_LONG).show();

        }

    }

}
