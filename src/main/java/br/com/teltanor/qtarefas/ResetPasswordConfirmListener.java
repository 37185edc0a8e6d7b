/*
 * Confirm-button handler for TrocarSenha's dialog. It requests a password reset email for the
 * address in email1Field, which TrocarSenhaSaveListener has already checked.
 */
package br.com.teltanor.qtarefas;

import android.content.DialogInterface;

import com.google.firebase.auth.FirebaseAuth;

class ResetPasswordConfirmListener implements DialogInterface.OnClickListener {

    final TrocarSenha trocarSenha;

    ResetPasswordConfirmListener(final TrocarSenha trocarSenha) {
        
        this.trocarSenha = trocarSenha;
        
    }
    
    /**
     * Passes email1Field's text to FirebaseAuth. ResetPasswordListener reports the outcome and
     * closes TrocarSenha on success.
     */
    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {

        // An exception while starting the request is swallowed, so no ResetPasswordListener runs
        // and no toast appears.
        try {

            FirebaseAuth.getInstance().sendPasswordResetEmail(
                    this.trocarSenha.email1Field.getText().toString()).addOnCompleteListener(
                            new ResetPasswordListener(this));

        } catch (Exception e) {

        }

    }

}
