/*
 * Account screen: it shows the decoded stored user id as the email, loads a banner ad and hands
 * each button to a listener class. Those listeners check sign-in and connectivity before calling
 * back into this activity. The show...Dialog methods build confirmations from the shared
 * dialog_box_2bt layout, whose box_seleciona_bt_excluir button serves as yes. uploadBackup copies
 * the local task database to Firebase Storage, and logout signs out and returns to MainActivity.
 */
package br.com.teltanor.qtarefas;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

public class Conta extends AppCompatActivity {

    private TextView emailText;
    private Button sendBackupButton;
    private Button deleteAccountButton;
    private Button loginButton;
    private Button restoreBackupButton;
    /**
     * Read directly by five of the six button listeners to test for a current user.
     */
    FirebaseAuth auth;
    private ImageButton backButton;
    private Button resetPasswordButton;
    private AdView adView;
    private AdRequest adRequest;
    private String userEmail;

    /**
     * Uploads the file behind the local database named "qtarefas" to Storage under the logged
     * user's id. Example: for a stored id abc the object path is "abc/qtarefas", since the last
     * path segment of the database file is its name. The wait toast appears before the upload
     * starts, and the outcome is handled by BackupSuccessListener and BackupFailureListener.
     */
    final void uploadBackup() {
        Toast.makeText(this, getText(R.string.msg_aguarde), Toast.LENGTH_LONG).show();
        AppPreferences preferences = new AppPreferences(this);
        String userId = preferences.getLoggedUserId();
        StorageReference storageRef = FirebaseStorage.getInstance().getReference();
        Uri file = Uri.fromFile(getDatabasePath("qtarefas"));

        StorageTask uploadTask = storageRef.child(userId + "/" + file.getLastPathSegment()).putFile(file);

        uploadTask.addOnSuccessListener(new BackupSuccessListener(this));

        uploadTask.addOnFailureListener(new BackupFailureListener(this));
    }

    /**
     * Signs out first, then shows the toast and opens MainActivity. Finishing removes this screen
     * from the back stack.
     */
    final void logout() {
        auth.signOut();
        Intent abrirMain = new Intent(this, MainActivity.class);
        Toast.makeText(this, getText(R.string.msg_conta_desconectada_ok), Toast.LENGTH_LONG)
                .show();
        startActivity(abrirMain);
        finish();
    }

    /**
     * Yes and no are both wired to listener classes that receive this activity and the dialog. The
     * dialog is shown before its views are looked up, because they are inflated on show.
     */
    final void showDeleteAccountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_box_2bt);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.fd_dialog_transp);
        TextView txvTitulo = dialog.findViewById(R.id.dialog_titulo);
        TextView txvMensagem = dialog.findViewById(R.id.dialog_msg);
        Button btnNao = dialog.findViewById(R.id.dialog_bt_nao);
        Button btnSim = dialog.findViewById(R.id.box_seleciona_bt_excluir);

        txvTitulo.setText(R.string.titulo_excluir_conta);
        txvMensagem.setText(R.string.mensagem_excluir_conta);
        btnNao.setText(R.string.nao);
        btnSim.setText(R.string.sim);

        btnSim.setOnClickListener(new ContaDismissListener(this, dialog));
        btnNao.setOnClickListener(new ContaDismissAlertListener(this, dialog));

    }

    /**
     * Returns false and shows the offline toast when there is no active network, or it is
     * unavailable or not connected, so callers add no message of their own for that case. The
     * toast uses the given context, while the service lookup uses this activity.
     */
    public boolean checkInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = true;

        if (activeNetwork == null || !cm.getActiveNetworkInfo().isAvailable()
                || !cm.getActiveNetworkInfo().isConnected()) {
            isConnected = false;
            Toast.makeText(context, getString(R.string.msg_sem_internet), Toast.LENGTH_LONG)
                    .show();
        }

        return isConnected;
    }

    /**
     * Same dialog pattern as showDeleteAccountDialog, with yes going to
     * ContaResetPasswordListener.
     */
    public void showResetPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_box_2bt);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.fd_dialog_transp);
        TextView txvTitulo = dialog.findViewById(R.id.dialog_titulo);
        TextView txvMensagem = dialog.findViewById(R.id.dialog_msg);
        Button btnNao = dialog.findViewById(R.id.dialog_bt_nao);
        Button btnSim = dialog.findViewById(R.id.box_seleciona_bt_excluir);

        txvTitulo.setText(R.string.titulo_redefinir_senha);
        txvMensagem.setText(R.string.mensagem_redefinir);
        btnNao.setText(R.string.nao);
        btnSim.setText(R.string.sim);

        btnSim.setOnClickListener(new ContaResetPasswordListener(this, dialog));
        btnNao.setOnClickListener(new ContaDismissDialogListener(this, dialog));
    }

    /**
     * Warning shown before a restore, with yes going to RestoreBackupListener. It is reached from
     * the restore button and from the restore offer made after login.
     */
    public void showDataWarningDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this);
        builder.setView(R.layout.dialog_box_2bt);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.fd_dialog_transp);
        TextView txvTitulo = dialog.findViewById(R.id.dialog_titulo);
        TextView txvMsg = dialog.findViewById(R.id.dialog_msg);
        Button btnNao = dialog.findViewById(R.id.dialog_bt_nao);
        Button btnSim = dialog.findViewById(R.id.box_seleciona_bt_excluir);

        txvTitulo.setText(R.string.dialog_titulo_atencao);
        txvMsg.setText(R.string.dialog_msg_avisoDados);
        btnNao.setText(R.string.nao);
        btnSim.setText(R.string.sim);

        btnSim.setOnClickListener(new RestoreBackupListener(this, dialog));
        btnNao.setOnClickListener(new ContaDismissPopupListener(this, dialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conta);
        this.emailText = findViewById(R.id.conta_tv_email);
        this.loginButton = findViewById(R.id.conta_bt_entrar);
        this.restoreBackupButton = findViewById(R.id.conta_bt_restaurarBkp);
        this.backButton = findViewById(R.id.conta_bt_voltar);
        this.deleteAccountButton = findViewById(R.id.conta_bt_excluirConta);
        this.resetPasswordButton = findViewById(R.id.conta_bt_redefinirSenha);
        this.sendBackupButton = findViewById(R.id.conta_bt_enviaBkp);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        this.adView = findViewById(R.id.adView);
        this.adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(this.adRequest);
        // The stored user id goes through Base64Util.decode, and the result is displayed as the
        // account email.
        this.userEmail = Base64Util.decode(new AppPreferences(this).getLoggedUserId());
        // Assigned before the listeners below are attached, since most of them read it on click.
        this.auth = FirebaseRefs.getFirebaseAuth();
        this.emailText.setText(this.userEmail);
        Bundle extras = getIntent().getExtras();
        // A true "loginAgora" extra offers a restore right away. Confirming it leads to the data
        // warning dialog, so a restore from this path passes through two dialogs.
        if (extras != null && extras.getBoolean("loginAgora")) {
            AlertDialog.Builder restoreDialogBuilder = new AlertDialog.Builder(this);
            restoreDialogBuilder.setView(R.layout.dialog_box_2bt);
            AlertDialog restoreDialog = restoreDialogBuilder.create();
            restoreDialog.show();
            restoreDialog.getWindow().setBackgroundDrawableResource(R.drawable.fd_dialog_transp);
            TextView txvTitulo = restoreDialog.findViewById(R.id.dialog_titulo);
            TextView txvMsg = restoreDialog.findViewById(R.id.dialog_msg);
            Button btnNao = restoreDialog.findViewById(R.id.dialog_bt_nao);
            Button btnSim = restoreDialog.findViewById(R.id.box_seleciona_bt_excluir);
            txvTitulo.setText(R.string.dialog_titulo_restaurarBkp);
            txvMsg.setText(R.string.dialog_restaurar_msg_bkp);
            btnNao.setText(R.string.nao);
            btnSim.setText(R.string.sim);
            btnSim.setOnClickListener(new RestoreConfirmListener(this, restoreDialog));
            btnNao.setOnClickListener(new RestoreCancelListener(this, restoreDialog));
        }

        this.backButton.setOnClickListener(new AccountFinishListener(this));
        // The delete button starts disabled, so its listener below runs only if the button is
        // enabled later.
        this.deleteAccountButton.setEnabled(false);
        this.sendBackupButton.setOnClickListener(new BackupClickListener(this));
        this.restoreBackupButton.setOnClickListener(new DataWarningClickListener(this));
        this.loginButton.setOnClickListener(new LogoutClickListener(this));
        this.resetPasswordButton.setOnClickListener(new ResetPasswordClickListener(this));
        this.deleteAccountButton.setOnClickListener(new DeleteAccountClickListener(this));
    }
}
