/*
 * Validates the sign-up form and asks the user to confirm the typed email before registering. Yes
 * leads to CadastroConfirmListener, which calls registerUser; No leads to CadastroCancelListener.
 * Empty fields produce a toast instead.
 */
package br.com.teltanor.qtarefas;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class CadastroSubmitListener implements View.OnClickListener {

    final Cadastro cadastro;

    CadastroSubmitListener(final Cadastro cadastro) {
        
        this.cadastro = cadastro;
        
    }
    
    @Override
    public void onClick(final View view) {

        // A fresh Usuario holding name and email replaces Cadastro's model on every click, even
        // when the validation below fails.
        this.cadastro.userModel = new Usuario();

        this.cadastro.userModel.setNome(this.cadastro.nameField.getText().toString());

        this.cadastro.userModel.setEmail(this.cadastro.emailField.getText().toString());

        // All three fields only have to be non-empty here, with no format or strength check.
        // Firebase rejects bad values later in CadastroAuthListener.
        if (!this.cadastro.emailField.getText().toString().isEmpty() &&
                !this.cadastro.passwordField.getText().toString().isEmpty() &&
                !this.cadastro.nameField.getText().toString().isEmpty()) {

            this.cadastro.dialogBuilder = new AlertDialog.Builder(this.cadastro, R.style.Theme_AppCompat_Light_Dialog_Alert);

            this.cadastro.dialogBuilder.setTitle(this.cadastro.getString(R.string.confirmar_email));

            // The dialog body is the raw email text, so the user can spot a typo before the
            // account is created.
            this.cadastro.dialogBuilder.setMessage(this.cadastro.emailField.getText().toString());

            this.cadastro.dialogBuilder.setNegativeButton(this.cadastro.getString(R.string.nao), new CadastroCancelListener(this));

            this.cadastro.dialogBuilder.setPositiveButton(this.cadastro.getString(R.string.sim), new CadastroConfirmListener(this));

            this.cadastro.dialogBuilder.create();

            this.cadastro.dialogBuilder.show();

        } else {

            Toast.makeText(
                    this.cadastro,
                    this.cadastro.getString(R.string.preencher_todos_campos),
                    Toast.LENGTH_LONG).show();

        }

    }

}
