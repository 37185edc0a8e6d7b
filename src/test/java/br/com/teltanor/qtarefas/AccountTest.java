/*
 * Robolectric tests of Login, Cadastro, TrocarSenha and Conta, run against the in-memory
 * FirebaseAuth and a folder-backed FirebaseStorage. Before each test the user is signed out and a
 * new empty temporary folder is named in the qtarefas.storage property, so a backup written by one
 * test is never found by another. signOut keeps FirebaseAuth's registered users, so every test
 * uses an email that no other test registers. Tests drive screens through Screens and then check
 * the latest toast, the next launched intent, AppPreferences, the database map or the backup file.
 */
package br.com.teltanor.qtarefas;

import static br.com.teltanor.qtarefas.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.Held;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

/** Login, registration, password reset and the account screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File store;

    @Before
    public void signedOutWithEmptyStore() throws IOException {
        FirebaseAuth.getInstance().signOut();
        store = folder.newFolder("store");
        // This must be set before any screen uploads or downloads.
        // sendBackupNeedsLoginAndConnectionAndReportsFailure later points it at a plain file to
        // make an upload fail.
        System.setProperty("qtarefas.storage", store.getPath());
    }

    /** Where the storage stand-in keeps the user's backup. */
    private File backupOf(String email) {
        // Base64Util.encode(email) is the same id Login saves as the logged user, so this path
        // matches the <id>/qtarefas name that RestoreBackupListener downloads.
        return new File(store, Base64Util.encode(email) + "/qtarefas");
    }

    /** Answers the support AlertDialog shown last. */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs work the click posted to the main thread before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void register(String name, String email, String password) {
        Cadastro register = start(Cadastro.class, null);
        type(register, R.id.et_cadastroNome, name);
        type(register, R.id.et_cadastroEmail, email);
        type(register, R.id.et_cadastroSenha, password);
        click(register, R.id.bt_cadastrar);
        // Cadastro asks for confirmation before registering, even for input that will then be
        // rejected, so the helper always presses the positive button.
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    private static Login login(String email, String password) {
        Login login = start(Login.class, null);
        type(login, R.id.et_loginEmail, email);
        type(login, R.id.et_loginSenha, password);
        click(login, R.id.conta_bt_entrar);
        return login;
    }

    private static void resetPassword(String email, String confirmEmail) {
        TrocarSenha reset = start(TrocarSenha.class, null);
        type(reset, R.id.edt_email1, email);
        type(reset, R.id.edt_email2, confirmEmail);
        click(reset, R.id.bt_trocarSenha);
    }

    @Test
    public void loginStoresUserAndOpensContaOfferingRestore() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@x.com", "segredo");
        // createUserWithEmailAndPassword also signs in, so signing out leaves the sign-in under
        // test to Login. The saved id is the email in Base64.
        FirebaseAuth.getInstance().signOut();
        Login login = login("ana@x.com", "segredo");
        assertEquals(Base64Util.encode("ana@x.com"), new AppPreferences(login).getLoggedUserId());
        assertEquals(string(R.string.sucesso_fazer_login), toast());
        assertTrue(login.isFinishing());
        Intent conta = next(login);
        assertEquals(Conta.class.getName(), conta.getComponent().getClassName());
        // loginAgora tells Conta the user has just logged in.
        // restoreOfferedAfterLoginWritesBackupOverDatabase shows Conta then offering the restore.
        assertTrue(conta.getBooleanExtra("loginAgora", false));
    }

    @Test
    public void loginFailuresShowTheirToastsAndEnterLogsInToo() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("beto@x.com", "segredo");
        FirebaseAuth.getInstance().signOut();
        // An empty password gets preencher_todos_campos rather than the wrong-password toast, so
        // Login checks the fields before signing in.
        login("beto@x.com", "");
        assertEquals(string(R.string.preencher_todos_campos), toast());
        // An unregistered email fails with FirebaseAuthInvalidUserException, shown as
        // usuario_nao_cadastrado.
        login("nao@x.com", "segredo");
        assertEquals(string(R.string.usuario_nao_cadastrado), toast());
        Login login = start(Login.class, null);
        type(login, R.id.et_loginEmail, "beto@x.com");
        // The wrong password fails with FirebaseAuthInvalidCredentialsException. The keyboard's
        // done action on the email field then submits just as the button does, and because no
        // click helper runs, the looper is idled by hand.
        type(login, R.id.et_loginSenha, "errada");
        ((EditText) login.findViewById(R.id.et_loginEmail)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(string(R.string.usuario_senha_nao_conferem), toast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void registrationFromLoginConfirmsEmailCreatesAndSavesUserAndOpensMain() {
        Login login = start(Login.class, null);
        click(login, R.id.login_tv_cadastro);
        Cadastro register = start(Cadastro.class, next(login));
        type(register, R.id.et_cadastroNome, "Bia");
        type(register, R.id.et_cadastroEmail, "bia@x.com");
        type(register, R.id.et_cadastroSenha, "segredo1");
        click(register, R.id.bt_cadastrar);
        answer(DialogInterface.BUTTON_POSITIVE);
        String id = Base64Util.encode("bia@x.com");
        assertEquals(id, new AppPreferences(register).getLoggedUserId());
        // Cadastro writes the profile under usuarios/<id>, using the same Base64 id, as a map
        // holding email and nome.
        Map<?, ?> saved = (Map<?, ?>) Held.at("usuarios/" + id);
        assertEquals("bia@x.com", saved.get("email"));
        assertEquals("Bia", saved.get("nome"));
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(opened(register, MainActivity.class));
        assertTrue(register.isFinishing());
    }

    @Test
    public void registrationFailuresShowTheirToasts() {
        Cadastro empty = start(Cadastro.class, null);
        click(empty, R.id.bt_cadastrar);
        assertEquals(string(R.string.preencher_todos_campos), toast());
        // Six characters is the minimum: 12345 has five, so the create fails as weak and gives
        // digitar_senha_forte.
        register("Caio", "caio@x.com", "12345");
        assertEquals(string(R.string.digitar_senha_forte), toast());
        // With no @ the address is rejected as invalid credentials, shown as email_invalido.
        register("Caio", "caio.x.com", "segredo");
        assertEquals(string(R.string.email_invalido), toast());
        // The first registration succeeds. The second, with the same email, collides and gives
        // email_ja_cadastrado.
        register("Caio", "caio@x.com", "segredo");
        register("Caio", "caio@x.com", "segredo");
        assertEquals(string(R.string.email_ja_cadastrado), toast());
    }

    @Test
    public void forgotPasswordFromLoginSendsResetMailAndCloses() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("davi@x.com", "segredo");
        Login login = start(Login.class, null);
        click(login, R.id.login_tv_esqueceu);
        TrocarSenha reset = start(TrocarSenha.class, next(login));
        type(reset, R.id.edt_email1, "davi@x.com");
        type(reset, R.id.edt_email2, "davi@x.com");
        click(reset, R.id.bt_trocarSenha);
        // TrocarSenha confirms before sending, and the positive button sends the reset mail for
        // the registered address.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(string(R.string.email_enviado), toast());
        assertTrue(reset.isFinishing());
    }

    @Test
    public void forgotPasswordFailuresShowTheirToasts() {
        resetPassword("", "");
        assertEquals(string(R.string.preencher_todos_campos), toast());
        // The two fields are compared with case counted. Differing only in the first letter, they
        // give email_nao_confere before any confirmation dialog is answered.
        resetPassword("eva@x.com", "Eva@x.com");
        assertEquals(string(R.string.email_nao_confere), toast());
        resetPassword("ninguem@x.com", "ninguem@x.com");
        // An address that was never registered passes the field checks and the dialog;
        // sendPasswordResetEmail then fails, giving erro_solicitacao.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(string(R.string.erro_solicitacao), toast());
    }

    @Test
    public void contaShowsLoggedEmailAndKeepsDeleteAccountDisabled() {
        logIn("fabio@x.com");
        Conta conta = start(Conta.class, null);
        assertEquals("fabio@x.com", ((TextView) conta.findViewById(R.id.conta_tv_email)).getText().toString());
        assertFalse(conta.findViewById(R.id.conta_bt_excluirConta).isEnabled());
    }

    @Test
    public void sendBackupUploadsTheDatabaseFile() throws IOException {
        logIn("gabi@x.com");
        addTask("guardada", 2);
        Conta conta = start(Conta.class, null);
        click(conta, R.id.conta_bt_enviaBkp);
        // In the app's custom dialogs, box_seleciona_bt_excluir is the button that goes ahead and
        // dialog_bt_nao the one that declines. Here it confirms the upload.
        clickInDialog(R.id.box_seleciona_bt_excluir);
        File backup = backupOf("gabi@x.com");
        // addTask created the database file, so the upload is compared byte for byte with it.
        assertArrayEquals(Files.readAllBytes(conta.getDatabasePath("qtarefas").toPath()),
                Files.readAllBytes(backup.toPath()));
        assertEquals(string(R.string.msg_backup_enviado_ok), toast());
        assertTrue(conta.isFinishing());
    }

    @Test
    public void sendBackupNeedsLoginAndConnectionAndReportsFailure() throws IOException {
        logIn("hugo@x.com");
        addTask("a", 1);
        // Only FirebaseAuth is signed out here; the id logIn saved in AppPreferences stays, yet
        // Conta still asks the user to log in.
        FirebaseAuth.getInstance().signOut();
        Conta conta = start(Conta.class, null);
        click(conta, R.id.conta_bt_enviaBkp);
        assertEquals(string(R.string.msg_entar_conta), toast());

        logIn("hugo@x.com");
        System.setProperty("qtarefas.storage", folder.newFile("not-a-folder").getPath());
        click(conta, R.id.conta_bt_enviaBkp);
        clickInDialog(R.id.box_seleciona_bt_excluir);
        assertEquals(string(R.string.msg_enviar_bkp_erro), toast());

        // With no active network the button only warns with msg_sem_internet. No dialog is
        // answered and Conta stays open.
        shadowOf((ConnectivityManager) conta.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(conta, R.id.conta_bt_enviaBkp);
        assertEquals(string(R.string.msg_sem_internet), toast());
        assertFalse(conta.isFinishing());
    }

    @Test
    public void restoreOfferedAfterLoginWritesBackupOverDatabase() throws IOException {
        logIn("iara@x.com");
        addTask("guardada", 2);
        File backup = backupOf("iara@x.com");
        backup.getParentFile().mkdirs();
        // The backup is seeded by copying the real database file to the storage path, and then the
        // local database is deleted, so only a successful restore can bring the task back.
        Files.copy(context().getDatabasePath("qtarefas").toPath(), backup.toPath());
        context().deleteDatabase("qtarefas");
        Conta conta = start(Conta.class, new Intent().putExtra("loginAgora", true));
        // With loginAgora set, Conta first offers the restore. Accepting brings a second dialog
        // titled dialog_titulo_atencao, and accepting that one starts the download.
        clickInDialog(R.id.box_seleciona_bt_excluir);
        assertEquals(string(R.string.dialog_titulo_atencao),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_titulo)).getText().toString());
        clickInDialog(R.id.box_seleciona_bt_excluir);
        assertEquals(Arrays.asList("guardada"), texts(tasks()));
        assertEquals(string(R.string.msg_restaura_bkp_ok), toast());
        assertTrue(conta.isFinishing());
    }

    @Test
    public void restoreButtonWithoutBackupSaysSo() {
        logIn("joao@x.com");
        addTask("local", 1);
        Conta conta = start(Conta.class, null);
        click(conta, R.id.conta_bt_restaurarBkp);
        // The restore button asks only once. With no backup file the download fails, the local
        // database keeps its task and Conta stays open.
        clickInDialog(R.id.box_seleciona_bt_excluir);
        assertEquals(string(R.string.msg_restaurar_bkp_erro), toast());
        assertEquals(Arrays.asList("local"), texts(tasks()));
        assertFalse(conta.isFinishing());
    }

    @Test
    public void logoutSignsOutAndOpensMain() {
        logIn("lia@x.com");
        Conta conta = start(Conta.class, null);
        // While a user is signed in, conta_bt_entrar signs out instead.
        click(conta, R.id.conta_bt_entrar);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(string(R.string.msg_conta_desconectada_ok), toast());
        assertTrue(opened(conta, MainActivity.class));
        assertTrue(conta.isFinishing());
    }

    @Test
    public void resetPasswordFromContaSendsMailToLoggedEmail() {
        logIn("mara@x.com");
        Conta conta = start(Conta.class, null);
        click(conta, R.id.conta_bt_redefinirSenha);
        // The mail goes to the logged account, which logIn registered, so sendPasswordResetEmail
        // succeeds after the single confirmation.
        clickInDialog(R.id.box_seleciona_bt_excluir);
        assertEquals(string(R.string.email_enviado), toast());
    }

    @Test
    public void backButtonsCloseTheirScreens() {
        logIn("nina@x.com");
        Conta conta = start(Conta.class, null);
        click(conta, R.id.conta_bt_voltar);
        assertTrue(conta.isFinishing());
        Login login = start(Login.class, null);
        click(login, R.id.login_bt_voltar);
        assertTrue(login.isFinishing());
        Cadastro register = start(Cadastro.class, null);
        click(register, R.id.cadastro_bt_voltar);
        assertTrue(register.isFinishing());
        TrocarSenha reset = start(TrocarSenha.class, null);
        click(reset, R.id.senha_bt_voltar);
        assertTrue(reset.isFinishing());
    }
}
