/*
 * Sign-up screen whose back and register buttons are handed to listener classes. registerUser asks
 * FirebaseAuth to create an account from userModel's email and the password field's text. The
 * result goes to CadastroAuthListener, and goToMain opens MainActivity and finishes this screen.
 */
package br.com.teltanor.qtarefas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.firebase.auth.FirebaseAuth;

public class Cadastro extends AppCompatActivity {

    AlertDialog.Builder dialogBuilder;
    private Button registerButton;
    EditText nameField;
    EditText passwordField;
    EditText emailField;
    Usuario userModel;
    private FirebaseAuth auth;
    private ImageButton backButton;

    /**
     * userModel must be set before this call, since its email is read here. The listener is bound
     * to this activity, so the Tasks API drops it when the activity stops.
     */
    final void registerUser() {
        auth = FirebaseRefs.getFirebaseAuth();
        auth.createUserWithEmailAndPassword(userModel.getEmail(), passwordField.getText().toString()).addOnCompleteListener(this, new CadastroAuthListener(this));
    }

    public void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cadastro);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        nameField = findViewById(R.id.et_cadastroNome);
        emailField = findViewById(R.id.et_cadastroEmail);
        passwordField = findViewById(R.id.et_cadastroSenha);
        registerButton = findViewById(R.id.bt_cadastrar);
        backButton = findViewById(R.id.cadastro_bt_voltar);
        backButton.setOnClickListener(new CadastroCloseListener(this));
        registerButton.setOnClickListener(new CadastroSubmitListener(this));
    }
}
