/*
 * Restore button of Conta. When online and signed in it opens the data warning dialog; when signed
 * out it shows the sign-in toast; offline there is only checkInternet's toast.
 */
package br.com.teltanor.qtarefas;

import android.view.View;
import android.widget.Toast;

class DataWarningClickListener implements View.OnClickListener {
    final Conta account;

    DataWarningClickListener(Conta conta) {
        account = conta;
    }

    @Override
    public void onClick(View v) {
        if (account.checkInternet(account)) {
            if (account.auth.getCurrentUser() != null) {
                account.showDataWarningDialog();
            } else {
                Toast.makeText(account, account.getString(R.string.msg_entar_conta), Toast.LENGTH_LONG).show();
            }
        }
    }
}
