/*
 * Click handler that closes its dialog and asks Firebase to email a password reset to the logged
 * user. ContaResetResultListener reports the outcome.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

class ContaResetPasswordListener implements View.OnClickListener {

    final Conta conta;

    final AlertDialog dialog;

    ContaResetPasswordListener(final Conta conta, final AlertDialog dialog) {

        this.conta = conta;

        this.dialog = dialog;

    }

    @Override
    public void onClick(final View view) {

        this.dialog.dismiss();

        try {

            // Sign-up saves Base64Util.encode of the email as this id, so decoding it gives the
            // address.
            String uid = new AppPreferences(this.conta).getLoggedUserId();

            // Any exception while reading the id or starting the request is swallowed, so no toast
            // appears.
            FirebaseAuth.getInstance().sendPasswordResetEmail(Base64Util.decode(uid)).addOnCompleteListener(
                    new ContaResetResultListener(this));

        } catch (Exception e) {

        }

    }

}
