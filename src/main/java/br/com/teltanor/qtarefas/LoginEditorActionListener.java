package br.com.teltanor.qtarefas;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Starts a login from the keyboard, on either a hardware Enter key or the IME "done" action.
 */
class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final Login login;

    LoginEditorActionListener(Login loginActivity) {
        login = loginActivity;
    }

    @Override
    public boolean onEditorAction(TextView textview, int id, KeyEvent keyevent) {
        // The key event is null when the action comes from the soft keyboard
        if ((keyevent != null && KeyEvent.KEYCODE_ENTER == keyevent.getKeyCode()) || id == EditorInfo.IME_ACTION_DONE) {
            login.attemptLogin();
        }
        // Every editor action is consumed, even ones that don't trigger a login, so the keyboard's
        // default handling never runs.
        return true;
    }
}
