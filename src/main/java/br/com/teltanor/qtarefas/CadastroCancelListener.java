/*
 * Negative-button handler for the sign-up confirmation dialog. It does nothing itself, so tapping
 * it just closes the dialog without registering.
 */
package br.com.teltanor.qtarefas;

import android.content.DialogInterface;

class CadastroCancelListener implements DialogInterface.OnClickListener {

    final CadastroSubmitListener owner;

    CadastroCancelListener(final CadastroSubmitListener owner) {
        
        this.owner = owner;
        
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {

    }

}
