/*
 * Click handler that finishes the Cadastro screen, leaving sign-up without creating an account or
 * saving anything.
 */
package br.com.teltanor.qtarefas;

import android.view.View;

class CadastroCloseListener implements View.OnClickListener {

    final Cadastro cadastro;

    CadastroCloseListener(final Cadastro cadastro) {
        
        this.cadastro = cadastro;
        
    }
    
    @Override
    public void onClick(final View view) {
        this.cadastro.finish();
    }

}
