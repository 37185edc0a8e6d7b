/*
 * Completion callback for the reset email that ContaResetPasswordListener requests. It reaches
 * Conta through that owner to show its toast.
 */
package br.com.teltanor.qtarefas;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ContaResetResultListener implements OnCompleteListener<Void> {

    final ContaResetPasswordListener owner;

    ContaResetResultListener(final ContaResetPasswordListener owner) {

        this.owner = owner;

    }

    /**
     * Reports with a long toast: email_enviado when task.isSuccessful() is true, else
     * erro_solicitacao. Conta stays open either way.
     */
    @Override
    public void onComplete(final Task<Void> task) {

        // The message holds a string resource id that is resolved once after the branch, so both
        // outcomes share a single toast call.
        final int message;

        if (task.isSuccessful()) {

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
