/*
 * Back button of the account screen: a click finishes the Conta activity it was built with.
 */
package br.com.teltanor.qtarefas;

import android.view.View;

class AccountFinishListener implements View.OnClickListener {
    final Conta account;

    AccountFinishListener(Conta conta) {
        account = conta;
    }

    @Override
    public void onClick(View v) {
        account.finish();
    }
}
