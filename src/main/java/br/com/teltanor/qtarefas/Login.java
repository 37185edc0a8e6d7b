/*
 * Sign-in screen. attemptLogin is reached from the login button and from the email field's editor
 * action, and checks that both fields are filled. signIn then passes the email and password to
 * FirebaseAuth, with LoginCompleteListener receiving the result. The other two public methods open
 * the sign-up and password-change screens.
 */
package br.com.teltanor.qtarefas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

public class Login extends AppCompatActivity {

    private Button loginButton;
    private FirebaseAuth auth;
    private ImageButton backButton;
    Usuario userModel;
    private EditText emailField;
    private EditText passwordField;
    String userId;

    /**
     * userModel is replaced on every attempt, even when validation fails. Either field being empty
     * gives one toast and no network call.
     */
    final void attemptLogin() {
        userModel = new Usuario();
        userModel.setEmail(emailField.getText().toString());
        if (emailField.getText().toString().isEmpty() || passwordField.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.preencher_todos_campos), Toast.LENGTH_LONG).show();
        } else {
            signIn();
        }
    }

    /**
     * The email comes from userModel and the password straight from the field, so attemptLogin
     * must run first to set userModel.
     */
    private void signIn() {
        auth = FirebaseRefs.getFirebaseAuth();
        auth.signInWithEmailAndPassword(userModel.getEmail(), passwordField.getText().toString()).addOnCompleteListener(new LoginCompleteListener(this));
    }

    /**
     * The View parameter matches the signature used for layout onClick handlers and is not read.
     */
    public void abrirCadastroUsuario(View view) {
        Intent i = new Intent(this, Cadastro.class);
        startActivity(i);
    }

    public void esqueceuSenha(View view) {
        Intent i = new Intent(this, TrocarSenha.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        this.emailField = findViewById(R.id.et_loginEmail);
        this.passwordField = findViewById(R.id.et_loginSenha);
        this.loginButton = findViewById(R.id.conta_bt_entrar);
        this.backButton = findViewById(R.id.login_bt_voltar);
        this.auth = FirebaseRefs.getFirebaseAuth();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        this.backButton.setOnClickListener(new LoginBackListener(this)); // Volta sem efetuar login
        this.emailField.setOnEditorActionListener(new LoginEditorActionListener(this)); // Inicia o login quando a tecla "Enter" for
        // pressionada
        this.loginButton.setOnClickListener(new LoginClickListener(this));
    }
}
