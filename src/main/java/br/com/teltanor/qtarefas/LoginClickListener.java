package br.com.teltanor.qtarefas;

import android.view.View;

/**
 * Login button handler. Every click delegates to login.attemptLogin().
 */
class LoginClickListener implements View.OnClickListener{

    final Login login;

    LoginClickListener(Login login){
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        //Tenta fazer o login
        login.attemptLogin();
    }
}
