/*
 * Failure callback of the upload started in Conta.uploadBackup. It shows the same error toast
 * whatever exception arrives.
 */
package br.com.teltanor.qtarefas;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

class BackupFailureListener implements OnFailureListener {
    final Conta account;

    BackupFailureListener(Conta conta) {
        account = conta;
    }

    @Override
    public void onFailure(Exception exception) {
        Toast.makeText(account, account.getText(R.string.msg_enviar_bkp_erro), Toast.LENGTH_LONG).show();
    }
}
