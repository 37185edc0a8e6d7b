/*
 * Password-reset screen. onCreate binds two email fields and two buttons and keeps the keyboard
 * up. The reset button goes to TrocarSenhaSaveListener and the back button to
 * TrocarSenhaCloseListener. showConfirmDialog builds a yes/no alert whose yes goes to
 * ResetPasswordConfirmListener and no to TrocarSenhaCancelListener.
 */
package br.com.teltanor.qtarefas;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

public class TrocarSenha extends AppCompatActivity {

    EditText email1Field;
    EditText email2Field;
    private ImageButton backButton;
    private Button resetButton;
    private AlertDialog.Builder dialogBuilder;

    //Dialog to confirm password reset

    public void showConfirmDialog() {
        // A fresh builder is made on every call and kept in the field, so each call shows a new
        // dialog.
        dialogBuilder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);

        dialogBuilder.setTitle(getString(R.string.titulo_redefinir_senha));
        dialogBuilder.setMessage(getString(R.string.mensagem_redefinir));
        dialogBuilder.setNegativeButton(getString(R.string.nao), new TrocarSenhaCancelListener(this));
        dialogBuilder.setPositiveButton(getString(R.string.sim), new ResetPasswordConfirmListener(this));
        dialogBuilder.create();
        dialogBuilder.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.trocar_senha);
        // Asks the window to show the soft keyboard whenever it gains focus, so typing into the
        // email fields can start right away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        backButton = findViewById(R.id.senha_bt_voltar);
        email1Field = findViewById(R.id.edt_email1);
        email2Field = findViewById(R.id.edt_email2);
        resetButton = findViewById(R.id.bt_trocarSenha);

        backButton.setOnClickListener(new TrocarSenhaCloseListener(this));

        resetButton.setOnClickListener(new TrocarSenhaSaveListener(this));

    }
}
