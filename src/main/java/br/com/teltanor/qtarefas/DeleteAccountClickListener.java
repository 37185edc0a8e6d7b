/*
 * Delete-account button of Conta. Unlike the backup and restore buttons it tests sign-in before
 * connectivity, so a signed-out user who is offline sees the sign-in toast rather than the offline
 * one.
 */
package br.com.teltanor.qtarefas;

import android.view.View;
import android.widget.Toast;

class DeleteAccountClickListener implements View.OnClickListener {
    final Conta account;

    DeleteAccountClickListener(Conta conta) {
        account = conta;
    }

    @Override
    public void onClick(View v) {
        if (account.auth.getCurrentUser() != null) {
            if (account.checkInternet(account)) {
                account.showDeleteAccountDialog();
            }
        } else {
            Toast.makeText(account, account.getString(R.string.msg_entar_conta), Toast.LENGTH_LONG).show();
        }
    }
}
