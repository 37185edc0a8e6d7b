/*
 * Click handler that finishes the TrocarSenha screen, leaving it without sending any reset
 * request.
 */
package br.com.teltanor.qtarefas;

import android.view.View;

class TrocarSenhaCloseListener implements View.OnClickListener {

    final TrocarSenha trocarSenha;

    TrocarSenhaCloseListener(final TrocarSenha trocarSenha) {
        
        this.trocarSenha = trocarSenha;
        
    }
    
    @Override
    public void onClick(final View view) {
        this.trocarSenha.finish();
    }

}
