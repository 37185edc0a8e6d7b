package br.com.teltanor.qtarefas;

import android.view.View;
import android.widget.Toast;

/**
 * Logout button. There is no internet check, so it also works offline when
 * account.auth.getCurrentUser() is non-null.
 */
class LogoutClickListener implements View.OnClickListener {
    final Conta account;

    LogoutClickListener(Conta conta) {
        account = conta;
    }

    @Override
    public void onClick(View v) {
        if (account.auth.getCurrentUser() != null) {
            account.logout();
        } else {
            Toast.makeText(account, account.getString(R.string.msg_entar_conta), Toast.LENGTH_LONG).show();
        }
    }
}
