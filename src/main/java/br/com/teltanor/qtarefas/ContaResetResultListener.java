package br.com.teltanor.qtarefas;

import android.widget.Toast;

class ContaResetResultListener implements b.a.b.a.g.e<Void> {

    final ContaResetPasswordListener owner;

    ContaResetResultListener(final ContaResetPasswordListener owner) {

        this.owner = owner;

    }

    /**
     * Reports with a long toast: email_enviado when task.e() is true, else erro_solicitacao. Conta
     * stays open either way.
     */
    @Override
    public void a(final b.a.b.a.g.j<Void> task) {

        final int message;

        if (task.e()) {

            message = R.string.email_enviado;

        } else {

            message = R.string.erro_solicitacao;

        }

        Toast.makeText(
                this.owner.conta,
                this.owner.conta.getString(message),
                Toast.LENGTH_LONG).show();

    }

}
