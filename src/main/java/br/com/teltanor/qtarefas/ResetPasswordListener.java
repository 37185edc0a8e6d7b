/*
 * Completion callback for the reset request that ResetPasswordConfirmListener starts. It reaches
 * TrocarSenha through that owner to show a toast and, on success, to finish the screen. Conta's
 * similar flow uses ContaResetResultListener, which never closes its screen.
 */
package br.com.teltanor.qtarefas;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ResetPasswordListener implements OnCompleteListener<Void> {

    final ResetPasswordConfirmListener owner;

    ResetPasswordListener(final ResetPasswordConfirmListener owner) {
        
        this.owner = owner;
        
    }

    /**
     * When task.isSuccessful() is true, shows email_enviado and finishes TrocarSenha. Otherwise
     * shows erro_solicitacao and keeps the screen open for another attempt.
     */
    @Override
    public void onComplete(final Task<Void> task) {

        if (task.isSuccessful()) {

            Toast.makeText(
                    this.owner.trocarSenha,
                    this.owner.trocarSenha.getString(R.string.email_enviado),
                    Toast.LENGTH_LONG).show();

            // The toast is already queued, so it stays visible while the screen closes.
            this.owner.trocarSenha.finish();

        } else {

            Toast.makeText(
                    this.owner.trocarSenha,
                    this.owner.trocarSenha.getString(R.string.erro_solicitacao),
                    Toast.LENGTH_LONG).show();

        }

    }

}
