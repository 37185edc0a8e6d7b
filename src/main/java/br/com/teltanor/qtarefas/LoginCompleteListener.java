package br.com.teltanor.qtarefas;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;

/**
 * Completion callback for the sign-in task. On success it stores the account and opens Conta;
 * otherwise it picks an error message. A toast is shown in both cases.
 */
class LoginCompleteListener implements OnCompleteListener<AuthResult> {

    final Login outer;

    LoginCompleteListener(Login login){
        outer = login;
    }
    @Override
    public void onComplete(Task<AuthResult> task) {
        String message = null;

        if (task.isSuccessful()) {
            //Salva o identificador do usuario logado
            AppPreferences appPreferences = new AppPreferences(outer);
            // The email is stored Base64-encoded as the logged-user identifier, and also kept in
            // outer.userId.
            outer.userId = Base64Util.encode(outer.userModel.getEmail());
            appPreferences.saveLoggedUser(outer.userId);
            //Direciona para a activity de contas
            Bundle extras = new Bundle();
            extras.putBoolean("loginAgora", true);
            Intent intent = new Intent(outer, Conta.class);
            intent.putExtras(extras);
            outer.startActivity(intent);
            // Login leaves the back stack here. The toast below still uses outer as its context.
            outer.finish();
            message = outer.getString(R.string.sucesso_fazer_login);
        } else {

            try {
                // Throwing the task's stored failure lets the catch order pick the message. The
                // two specific types must stay above Exception.
                throw task.getException();
            }catch(FirebaseAuthInvalidUserException e){
                message = outer.getString(R.string.usuario_nao_cadastrado);
            }catch (FirebaseAuthInvalidCredentialsException f){
                message = outer.getString(R.string.usuario_senha_nao_conferem);
            }catch (Exception f){
                message = outer.getString(R.string.erro_login);
                f.printStackTrace();
            }
        }
        //Exibe a mensagem de erro ou sucesso
        Toast.makeText(outer, message, Toast.LENGTH_LONG).show();
    }
}
