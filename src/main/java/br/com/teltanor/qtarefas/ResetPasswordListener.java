package br.com.teltanor.qtarefas;

import android.widget.Toast;

class ResetPasswordListener implements b.a.b.a.g.e<Void> {

    final ResetPasswordConfirmListener owner;

    ResetPasswordListener(final ResetPasswordConfirmListener owner) {
        
        this.owner = owner;
        
    }

    /**
     * When task.e() is true, shows email_enviado and finishes TrocarSenha. Otherwise shows
     * erro_solicitacao and keeps the screen open for another attempt.
     */
    @Override
    public void a(final b.a.b.a.g.j<Void> task) {

        if (task.e()) {

            Toast.makeText(
                    this.owner.trocarSenha,
                    this.owner.trocarSenha.getString(R.string.email_enviado),
                    Toast.LENGTH_LONG).show();

            this.owner.trocarSenha.finish();

        } else {

            Toast.makeText(
                    this.owner.trocarSenha,
                    this.owner.trocarSenha.getString(R.string.erro_solicitacao),
                    Toast.LENGTH_LONG).show();

        }

    }

}
