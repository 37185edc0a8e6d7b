/*
 * Robolectric tests of MainActivity, the Adicionar editor, the help screen and the rating prompt.
 * Tasks are seeded straight into the database with addTask and read back with tasks(), while
 * rows() reads what the list actually draws, so a test can tell a stored change from a shown one.
 * Preferences are read directly from DADOS_APP and qTarefasPlus. Every test starts signed out
 * because FirebaseAuth is a single shared instance.
 */
package br.com.teltanor.qtarefas;

import static br.com.teltanor.qtarefas.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import br.com.teltanor.qtarefas.tela_atualizacoes.Novidades2;
import br.com.teltanor.qtarefas.tela_atualizacoes.Novidades4;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen and the task editor. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** The texts the list shows, row by row. */
    private static List<String> rows(MainActivity main) {
        ListAdapter adapter = main.taskList.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Asking the adapter for a fresh row view, with no recycled one, gives the text
            // item_texto would show at that position.
            View row = adapter.getView(i, null, main.taskList);
            rows.add(((TextView) row.findViewById(R.id.item_texto)).getText().toString());
        }
        return rows;
    }

    /**
     * DADOS_APP holds the chosen list order under ordem, as alfabetica or cor.
     */
    private static SharedPreferences appData() {
        return context().getSharedPreferences("DADOS_APP", Context.MODE_PRIVATE);
    }

    private static int orderIcon(MainActivity main) {
        LayerDrawable background = (LayerDrawable) main.findViewById(R.id.fab_ordem).getBackground();
        // The top layer of the button's LayerDrawable background is the icon, and Robolectric
        // records the drawable resource it was created from.
        return shadowOf(background.getDrawable(background.getNumberOfLayers() - 1)).getCreatedFromResId();
    }

    private static void longPress(MainActivity main, int position) {
        // Calls the long-click listener directly with no row view; position picks the task in the
        // list's current order.
        main.taskList.getOnItemLongClickListener().onItemLongClick(main.taskList, null, position, 0);
    }

    @Test
    public void startListsTasksInSavedOrderAndOpensEachNewsScreenOnce() {
        addTask("cereja", 2);
        addTask("Banana", 1);
        addTask("abacate", 3);
        MainActivity main = start(MainActivity.class, null);
        // Alphabetical order ignores case. Plain string order would put Banana before abacate,
        // because capital B sorts before small a.
        assertEquals(Arrays.asList("abacate", "Banana", "cereja"), rows(main));
        // With nothing saved, the first start stores alfabetica.
        assertEquals("alfabetica", appData().getString("ordem", null));
        assertTrue(opened(main, Novidades4.class));
        // next pops launches in order, so Novidades4 was started before Novidades2.
        assertTrue(opened(main, Novidades2.class));
        assertNull("no rating prompt on a first run", ShadowDialog.getLatestDialog());
        assertNotNull(main.findViewById(R.id.adView));
        start(Novidades2.class, null);
        // Starting each news screen runs its onCreate, so a layout that fails to inflate fails
        // this test.
        start(Novidades4.class, null);

        appData().edit().putString("ordem", "cor").commit();
        MainActivity again = start(MainActivity.class, null);
        // cor orders by colour number: Banana 1, cereja 2, abacate 3.
        assertEquals(Arrays.asList("Banana", "cereja", "abacate"), rows(again));
        // The second start launches nothing, so each news screen opens only on the first run.
        assertNull(next(again));
    }

    @Test
    public void sortToggleSwitchesIconSavesOrderAndReordersList() {
        addTask("cereja", 2);
        addTask("abacate", 3);
        addTask("Banana", 1);
        MainActivity main = startMain();
        // With no order saved yet, the button shows the A-Z icon. Each click flips the order, the
        // icon and the list together.
        assertEquals(R.drawable.ic_ordem_az_branco_24dp, orderIcon(main));
        click(main, R.id.fab_ordem);
        assertEquals("cor", appData().getString("ordem", null));
        assertEquals(R.drawable.ic_ordem_cor_branco_24dp, orderIcon(main));
        assertEquals(Arrays.asList("Banana", "cereja", "abacate"), rows(main));
        click(main, R.id.fab_ordem);
        assertEquals("alfabetica", appData().getString("ordem", null));
        assertEquals(Arrays.asList("abacate", "Banana", "cereja"), rows(main));
    }

    @Test
    public void addButtonOpensEditorThatSavesTextAndPickedColour() {
        MainActivity main = startMain();
        click(main, R.id.main_bt_adicionar);
        Adicionar add = start(Adicionar.class, next(main));
        type(add, R.id.edt_texto, "Comprar pão");
        // The red button stores colour 1.
        click(add, R.id.fab_vermelho);
        click(add, R.id.adicionar_bt_adicionar);
        assertTrue(add.isFinishing());
        assertEquals(Arrays.asList("Comprar pão"), texts(tasks()));
        assertEquals(1, tasks().get(0).getColor());
    }

    @Test
    public void rowClickEditsThatTask() {
        addTask("a", 2);
        addTask("b", 3);
        MainActivity main = startMain();
        // Position 1 in alphabetical order is b, so its text, colour and id go to the editor as
        // extras.
        main.taskList.performItemClick(null, 1, 0);
        Intent edit = next(main);
        assertEquals("b", edit.getStringExtra("texto"));
        assertEquals(3, edit.getIntExtra("cor", 0));
        Adicionar add = start(Adicionar.class, edit);
        type(add, R.id.edt_texto, "b2");
        click(add, R.id.adicionar_bt_adicionar);
        assertEquals(Arrays.asList("a", "b2"), texts(tasks()));
        // Saving updates the row with the same id instead of adding one. With no colour clicked,
        // it keeps colour 3.
        assertEquals(edit.getIntExtra("id", 0), (int) tasks().get(1).getId());
        assertEquals(3, tasks().get(1).getColor());
    }

    @Test
    public void leavingWithChangesAsksAndSimSaves() {
        Adicionar add = start(Adicionar.class, null);
        type(add, R.id.edt_texto, "x");
        click(add, R.id.adicionar_bt_voltar);
        // With changed text the back button asks first, and the confirm button,
        // box_seleciona_bt_excluir, saves before closing.
        assertEquals(string(R.string.dialog_titulo_alterado),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_titulo)).getText().toString());
        clickInDialog(R.id.box_seleciona_bt_excluir);
        assertTrue(add.isFinishing());
        assertEquals(Arrays.asList("x"), texts(tasks()));
    }

    @Test
    public void systemBackWithChangesAndNaoClosesWithoutSaving() {
        Adicionar add = start(Adicionar.class, null);
        type(add, R.id.edt_texto, "x");
        add.onBackPressed();
        // The system back asks the same question; dialog_bt_nao closes the editor and drops the
        // typed text.
        clickInDialog(R.id.dialog_bt_nao);
        assertTrue(add.isFinishing());
        assertTrue(tasks().isEmpty());
    }

    @Test
    public void editorSavesNoEmptyTextAndLeavesUnchangedOrEmptyTextAtOnce() {
        Adicionar add = start(Adicionar.class, null);
        click(add, R.id.adicionar_bt_adicionar);
        // Saving empty text neither stores a task nor closes the editor, and back with nothing
        // typed closes without asking.
        assertFalse(add.isFinishing());
        assertTrue(tasks().isEmpty());
        add.onBackPressed();
        assertTrue(add.isFinishing());

        Intent edit = new Intent().putExtra("texto", "abc").putExtra("id", 1).putExtra("cor", 2);
        Adicionar unchanged = start(Adicionar.class, edit);
        click(unchanged, R.id.adicionar_bt_voltar);
        assertTrue(unchanged.isFinishing());
        // Text equal to the extra it arrived with counts as unchanged, so no dialog is made at
        // all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void longPressColourSetsThatRowsColourAndKeepsItsText() {
        addTask("a", 4);
        addTask("b", 4);
        MainActivity main = startMain();
        longPress(main, 1);
        // Green is colour 3. Only the pressed row b changes, and a keeps colour 4.
        clickInDialog(R.id.box_seleciona_bt_verde);
        assertEquals(Arrays.asList("a", "b"), texts(tasks()));
        assertEquals(4, tasks().get(0).getColor());
        assertEquals(3, tasks().get(1).getColor());
    }

    @Test
    public void longPressDeleteAsksThenNaoKeepsAndSimDeletesThatRow() {
        addTask("a", 4);
        addTask("b", 4);
        MainActivity main = startMain();
        longPress(main, 0);
        // In the long-press box, box_seleciona_bt_excluir picks delete, which then asks for
        // confirmation; the next click answers it.
        clickInDialog(R.id.box_seleciona_bt_excluir);
        clickInDialog(R.id.dialog_bt_nao);
        assertEquals(Arrays.asList("a", "b"), rows(main));
        longPress(main, 0);
        clickInDialog(R.id.box_seleciona_bt_excluir);
        clickInDialog(R.id.box_seleciona_bt_excluir);
        // The list drops the row at once, without the screen restarting, and the database agrees.
        assertEquals(Arrays.asList("b"), rows(main));
        assertEquals(Arrays.asList("b"), texts(tasks()));
    }

    @Test
    public void helpShowsBothTextsAndBackCloses() {
        MainActivity main = startMain();
        click(main, R.id.fab_ajuda);
        Ajuda help = start(Ajuda.class, next(main));
        // The help WebView gets one HTML page built from both informacoes strings.
        String html = shadowOf((WebView) help.findViewById(R.id.ajuda_webview)).getLastLoadData().data;
        assertTrue(html.contains(string(R.string.informacoes1)));
        assertTrue(html.contains(string(R.string.informacoes2)));
        click(help, R.id.info_bt_voltar);
        assertTrue(help.isFinishing());
    }

    @Test
    public void ratingPromptOnLaterDayAgoraMarksRatedAndOpensStore() {
        // A stored dia in qTarefasPlus that differs from today's makes the next start show the
        // rating prompt.
        context().getSharedPreferences("qTarefasPlus", Context.MODE_PRIVATE).edit().putString("dia", "ontem").commit();
        MainActivity main = startMain();
        // The confirm button runs RateNowListener, which sets the rated flag and opens the store
        // page.
        clickInDialog(R.id.box_seleciona_bt_excluir);
        assertTrue(new AppPreferences(main).hasRated());
        Intent store = next(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=br.com.teltanor.qtarefas", store.getDataString());
    }

    @Test
    public void ratingPromptDepoisOnlyCloses() {
        context().getSharedPreferences("qTarefasPlus", Context.MODE_PRIVATE).edit().putString("dia", "ontem").commit();
        MainActivity main = startMain();
        clickInDialog(R.id.dialog_bt_nao);
        // The decline button only dismisses the dialog: nothing is saved and nothing launches.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new AppPreferences(main).hasRated());
        assertNull(next(main));
    }

    @Test
    public void accountButtonOpensLoginWhenLoggedOutAndOnline() {
        MainActivity main = startMain();
        click(main, R.id.fab_conta);
        // Signed out with a network, the account button goes to Login.
        assertTrue(opened(main, Login.class));
    }

    @Test
    public void accountButtonOpensContaWhenLoggedInAndOnlyWarnsWhenOffline() {
        logIn("gil@x.com");
        MainActivity main = startMain();
        click(main, R.id.fab_conta);
        assertTrue(opened(main, Conta.class));

        FirebaseAuth.getInstance().signOut();
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Signed out and offline, the button opens neither screen and only shows msg_sem_internet.
        click(main, R.id.fab_conta);
        assertNull(next(main));
        assertEquals(string(R.string.msg_sem_internet), ShadowToast.getTextOfLatestToast());
    }
}
