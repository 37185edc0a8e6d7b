/*
 * Back button of the login screen: a click finishes the Login activity it was built with.
 */
package br.com.teltanor.qtarefas;

import android.view.View;

class LoginBackListener implements View.OnClickListener {
    final Login login;

    LoginBackListener(Login loginActivity) {
        login = loginActivity;
    }

    @Override
    public void onClick(View v) {
        login.finish();
    }
}
