/*
 * Click handler that closes the Ajuda screen by finishing it, with no other state or side effect.
 */
package br.com.teltanor.qtarefas;

import android.view.View;

class AjudaCloseListener implements View.OnClickListener {

    final Ajuda ajuda;

    AjudaCloseListener(final Ajuda ajuda) {
        
        this.ajuda = ajuda;
        
    }
    
    @Override
    public void onClick(final View view) {
        this.ajuda.finish();
    }

}
