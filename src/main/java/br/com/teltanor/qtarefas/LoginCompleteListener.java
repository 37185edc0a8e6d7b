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

    final Login login;

    LoginCompleteListener(Login login){
        this.login = login;
    }
    @Override
    public void onComplete(Task<AuthResult> task) {
        String message = null;

        if (task.isSuccessful()) {
            //Salva o identificador do usuario logado
            AppPreferences appPreferences = new AppPreferences(login);
            // The email is stored Base64-encoded as the logged-user identifier, and also kept in
            // login.userId.
            login.userId = Base64Util.encode(login.userModel.getEmail());
            appPreferences.saveLoggedUser(login.userId);
            //Direciona para a activity de contas
            Bundle extras = new Bundle();
            extras.putBoolean("loginAgora", true);
            Intent intent = new Intent(login, Conta.class);
            intent.putExtras(extras);
            login.startActivity(intent);
            // Login leaves the back stack here. The toast below still uses login as its context.
            login.finish();
            message = login.getString(R.string.sucesso_fazer_login);
        } else {

            try {
                // Throwing the task's stored failure lets the catch order pick the message. The
                // two specific types must stay above Exception.
                throw task.getException();
            }catch(FirebaseAuthInvalidUserException e){
                message = login.getString(R.string.usuario_nao_cadastrado);
            }catch (FirebaseAuthInvalidCredentialsException f){
                message = login.getString(R.string.usuario_senha_nao_conferem);
            }catch (Exception f){
                message = login.getString(R.string.erro_login);
                f.printStackTrace();
            }
        }
        //Exibe a mensagem de erro ou sucesso
        Toast.makeText(login, message, Toast.LENGTH_LONG).show();
    }
}
