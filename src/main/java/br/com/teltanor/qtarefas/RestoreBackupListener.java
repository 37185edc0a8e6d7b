/*
 * Starts a restore of the signed-in user's backup: the click downloads that user's copy from
 * Firebase Storage directly over the local task database file, and the outcome goes to
 * RestoreSuccessListener or RestoreFailureListener. Both receive this listener, so they reach
 * conta and dialog through its fields. Nothing here waits for the download.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageTask;

class RestoreBackupListener implements View.OnClickListener {

    final Conta conta;

    final AlertDialog dialog;

    RestoreBackupListener(final Conta conta, final AlertDialog dialog) {

        this.conta = conta;

        this.dialog = dialog;

    }

    @Override
    public void onClick(final View view) {

        // Dismisses the dialog and shows msg_aguarde before starting, since the result arrives
        // later through the listeners.
        this.dialog.dismiss();

        Toast.makeText(
                this.conta,
                this.conta.getText(R.string.msg_aguarde),
                Toast.LENGTH_LONG).show();

        // The logged user's id prefixes "/qtarefas", so each account gets a distinct name.
        final String userId = new AppPreferences(this.conta).getLoggedUserId();

        // The local file name qtarefas matches the database name given in TarefasDatabase, so
        // renaming either one breaks this restore.
        final StorageTask downloadTask = FirebaseStorage.getInstance()
                .getReference()
                .child(userId + "/qtarefas")
                .getFile(this.conta.getDatabasePath("qtarefas"));

        // getFile has already started the transfer, but a Play services task still calls listeners
        // added after it completes, so attaching them now loses no result.
        downloadTask.addOnSuccessListener(new RestoreSuccessListener(this));

        downloadTask.addOnFailureListener(new RestoreFailureListener(this));

    }

}
