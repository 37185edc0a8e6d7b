/*
 * Checks the two email fields on TrocarSenha before a reset is requested. Only matching, non-empty
 * input reaches showConfirmDialog, whose confirm button leads to ResetPasswordConfirmListener.
 */
package br.com.teltanor.qtarefas;

import android.view.View;
import android.widget.Toast;

class TrocarSenhaSaveListener implements View.OnClickListener {

    final TrocarSenha trocarSenha;

    TrocarSenhaSaveListener(final TrocarSenha trocarSenha) {
    
        this.trocarSenha = trocarSenha;
    
    }

    /**
     * Both email fields must be non-empty and identical before showConfirmDialog runs. Otherwise a
     * long toast names the problem, checking for empty fields first.
     */
    @Override
    public void onClick(final View view) {

        final int message;

        if (!this.trocarSenha.email1Field.getText().toString().isEmpty() &&
                !this.trocarSenha.email2Field.getText().toString().isEmpty()) {

            // The comparison is exact and case-sensitive, so addresses that differ only in letter
            // case count as not matching.
            if (this.trocarSenha.email1Field.getText().toString().equals(
                    this.trocarSenha.email2Field.getText().toString())) {

                this.trocarSenha.showConfirmDialog();

                // Returning here skips the error toast below.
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
