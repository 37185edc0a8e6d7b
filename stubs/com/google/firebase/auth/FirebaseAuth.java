// Stand-in for Firebase Authentication: users (email and password) live in memory for the process,
// and every call answers at once with a finished task.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();
    private d user;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The signed-in user, or null. */
    public d a() {
        return user;
    }

    /** Signs out. */
    public void b() {
        user = null;
    }

    /** Creates the user and signs in. */
    public Task<d> a(String email, String password) {
        if (!email.contains("@")) {
            return Tasks.forException(new h());
        }
        if (password.length() < 6) {
            return Tasks.forException(new m());
        }
        if (passwords.containsKey(email)) {
            return Tasks.forException(new l());
        }
        passwords.put(email, password);
        return b(email, password);
    }

    /** Signs in. */
    public Task<d> b(String email, String password) {
        if (!passwords.containsKey(email)) {
            return Tasks.forException(new i());
        }
        if (!passwords.get(email).equals(password)) {
            return Tasks.forException(new h());
        }
        user = new d();
        return Tasks.forResult(user);
    }

    /** Asks for a password reset mail; no mail is sent here. */
    public Task<Void> a(String email) {
        if (!passwords.containsKey(email)) {
            return Tasks.forException(new i());
        }
        return Tasks.forResult(null);
    }
}
