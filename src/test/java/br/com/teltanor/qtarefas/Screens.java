/*
 * Drives Robolectric activities for the screen tests. start builds a screen through to visible,
 * type and click act on its views, and next, opened and clickInDialog read what it launched or
 * showed. Clicks idle the main looper so listeners and posted work finish before the caller
 * asserts. The task helpers each open and close their own TarefasDatabase on the application
 * context, so tests can seed tasks before a screen starts and read them afterwards.
 */
package br.com.teltanor.qtarefas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers shared by the screen tests: start a screen, touch its views, read what it shows. */
final class Screens {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static String string(int id) {
        return context().getString(id);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** MainActivity after a first run, without the news screens it starts. */
    static MainActivity startMain() {
        MainActivity main = start(MainActivity.class, null);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    static Intent next(Activity activity) {
        // Removes the intent it returns from the queue, so repeated calls walk the launches in
        // order and give null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static boolean opened(Activity activity, Class<?> screen) {
        Intent intent = next(activity);
        // Consumes one launch even when the class does not match; a null intent means nothing was
        // started.
        return intent != null && intent.getComponent().getClassName().equals(screen.getName());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view of the dialog shown last. */
    static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void addTask(String text, int color) {
        TarefasDatabase db = new TarefasDatabase(context());
        db.insertTarefa(text, color);
        db.close();
    }

    static List<Tarefa> tasks() {
        TarefasDatabase db = new TarefasDatabase(context());
        // Always reads in alphabetical order, whatever order the app has saved.
        List<Tarefa> tasks = db.queryTarefas("alfabetica");
        db.close();
        return tasks;
    }

    static List<String> texts(List<?> rows) {
        List<String> texts = new ArrayList<>();
        for (Object row : rows) {
            texts.add(String.valueOf(row));
        }
        return texts;
    }

    /** Registers the user in the sign-in stand-in, signs in and stores it as the app does. */
    static void logIn(String email) {
        // The users map survives signOut, so on a second logIn for the same email this create
        // fails with a collision, and the sign-in below is what logs the user in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "segredo");
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "segredo");
        new AppPreferences(context()).saveLoggedUser(Base64Util.encode(email));
    }
}
