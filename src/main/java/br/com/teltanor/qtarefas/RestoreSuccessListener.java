package br.com.teltanor.qtarefas;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

class RestoreSuccessListener implements OnSuccessListener<b.a.c.e.c.a_2> {

    final BackupUploadListener owner;

    RestoreSuccessListener(final BackupUploadListener owner) {

        this.owner = owner;

    }

    /**
     * Shows msg_restaura_bkp_ok and finishes Conta. BackupUploadListener registers it on its
     * upload task.
     */
    @Override
    public void onSuccess(final b.a.c.e.c.a_2 result) {

        Toast.makeText(
                this.owner.conta,
                this.owner.conta.getText(R.string.msg_restaura_bkp_ok),
                Toast.LENGTH_LONG).show();

        this.owner.conta.finish();

    }

}
