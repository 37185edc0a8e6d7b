package br.com.teltanor.qtarefas;

import android.view.View;
import android.widget.Toast;

class TrocarSenhaSaveListener implements View.OnClickListener {

    final TrocarSenha trocarSenha;

    TrocarSenhaSaveListener(final TrocarSenha trocarSenha) {
    
        this.trocarSenha = trocarSenha;
    
    }

    /**
     * Both email fields must be non-empty and identical before save runs. Otherwise a long toast
     * names the problem, checking for empty fields first.
     */
    @Override
    public void onClick(final View view) {

        final int message;

        if (!this.trocarSenha.emailField.getText().toString().isEmpty() &&
                !this.trocarSenha.confirmEmailField.getText().toString().isEmpty()) {

            // The comparison is exact, so differing case or trailing spaces count as a mismatch.
            if (this.trocarSenha.emailField.getText().toString().equals(
                    this.trocarSenha.confirmEmailField.getText().toString())) {

                this.trocarSenha.save();

                return;

            }

            message = R.string.email_nao_confere;

        } else {

            message = R.string.preencher_todos_campos;

        }

        Toast.makeText(
                this.trocarSenha,
                this.trocarSenha.getString(message),
                Toast.LENGTH_LONG).show();

    }

}
