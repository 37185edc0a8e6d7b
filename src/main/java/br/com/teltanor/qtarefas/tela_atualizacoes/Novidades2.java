/*
 * Only sets the novidades2 layout; it keeps no state and returns no result to the screen that
 * started it.
 */
package br.com.teltanor.qtarefas.tela_atualizacoes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import br.com.teltanor.qtarefas.R;

/**
 * "What's new" screen, started once by MainActivity on a first run. Back closes it.
 */
public class Novidades2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.novidades2);
    }
}
