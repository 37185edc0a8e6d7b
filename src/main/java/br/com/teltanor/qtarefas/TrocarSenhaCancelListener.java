/*
 * Negative-button handler for TrocarSenha's confirm dialog. It does nothing itself, so tapping it
 * only closes the dialog without sending.
 */
package br.com.teltanor.qtarefas;

import android.content.DialogInterface;

class TrocarSenhaCancelListener implements DialogInterface.OnClickListener {

    final TrocarSenha trocarSenha;

    TrocarSenhaCancelListener(final TrocarSenha trocarSenha) {
        
        this.trocarSenha = trocarSenha;
        
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        
    }

}
