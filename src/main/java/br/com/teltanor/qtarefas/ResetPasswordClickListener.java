/*
 * Reset-password button of Conta. When signed out it shows the sign-in toast; when signed in and
 * online it opens the reset dialog; offline there is only checkInternet's toast.
 */
package br.com.teltanor.qtarefas;

import android.view.View;
import android.widget.Toast;

class ResetPasswordClickListener implements View.OnClickListener {
    final Conta account;

    ResetPasswordClickListener(Conta conta) {
        account = conta;
    }

    @Override
    public void onClick(View v) {
        if (account.auth.getCurrentUser() != null) {
            if (account.checkInternet(account)) {
                account.showResetPasswordDialog();
            }
        } else {
            Toast.makeText(account, account.getString(R.string.msg_entar_conta), Toast.LENGTH_LONG).show();
        }
    }
}
