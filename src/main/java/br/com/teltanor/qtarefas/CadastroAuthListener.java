/*
 * Completion callback for account creation. On success it derives the user's id from the Base64 of
 * the email, stores it on the Usuario model, saves the model to the database, records the id as
 * the logged user and opens the main screen. On failure it rethrows the task's exception so that
 * its type picks the toast text.
 */
package br.com.teltanor.qtarefas;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;

class CadastroAuthListener implements OnCompleteListener<AuthResult> {

    final Cadastro cadastro;

    CadastroAuthListener(final Cadastro cadastro) {
        
        this.cadastro = cadastro;
        
    }

    @Override
    public void onComplete(final Task<AuthResult> task) {

        String message;

        if (task.isSuccessful()) {

            Toast.makeText(
                    this.cadastro,
                    this.cadastro.getString(R.string.sucesso_cadastrar_usuario),
                    Toast.LENGTH_LONG).show();

            // The same encoded id goes into preferences, where ContaResetPasswordListener decodes
            // it back into the email.
            final String id = Base64Util.encode(this.cadastro.userModel.getEmail());

            // The uid must be set before save, because save uses it as the database key.
            this.cadastro.userModel.setUid(id);

            this.cadastro.userModel.save();

            new AppPreferences(this.cadastro).saveLoggedUser(id);

            this.cadastro.goToMain();

        } else {

            try {

                // The weak-password catch must come before invalid-credentials, because that
                // exception type extends it.
                throw task.getException();

            } catch (FirebaseAuthWeakPasswordException e) {

                message = this.cadastro.getString(R.string.digitar_senha_forte);

            } catch (FirebaseAuthInvalidCredentialsException e) {

                message = this.cadastro.getString(R.string.email_invalido);

            } catch (FirebaseAuthUserCollisionException e) {

                message = this.cadastro.getString(R.string.email_ja_cadastrado);

            } catch (Exception e) {

                message = this.cadastro.getString(R.string.erro_cadastrar);

                e.printStackTrace();

            }

            Toast.makeText(this.cadastro, message, Toast.LENGTH_LONG).show();

        }

    }

}
