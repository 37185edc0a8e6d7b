/*
 * Positive-button handler for the email confirmation dialog built by CadastroSubmitListener. It
 * reaches Cadastro through that owner and calls registerUser.
 */
package br.com.teltanor.qtarefas;

import android.content.DialogInterface;

class CadastroConfirmListener implements DialogInterface.OnClickListener {

    final CadastroSubmitListener owner;

    CadastroConfirmListener(final CadastroSubmitListener owner) {
        
        this.owner = owner;
        
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {

        this.owner.cadastro.registerUser();

    }

}
