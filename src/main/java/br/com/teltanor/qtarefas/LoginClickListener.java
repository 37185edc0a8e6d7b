package br.com.teltanor.qtarefas;

import android.view.View;

/**
 * Login button handler. Every click delegates to outer.attemptLogin().
 */
class LoginClickListener implements View.OnClickListener{

    final Login outer;

    LoginClickListener(Login login){
        this.outer = login;
    }

    @Override
    public void onClick(View v) {
        //Tenta fazer o login
        outer.attemptLogin();
    }
}
