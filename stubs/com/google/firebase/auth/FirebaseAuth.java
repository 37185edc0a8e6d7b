// Stand-in for Firebase Authentication: users (email and password) live in memory for the process,
// and every call answers at once with a finished task.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

import b.a.b.a.g.j;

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
    public j<d> a(String email, String password) {
        if (!email.contains("@")) {
            return new j<>(null, new h());
        }
        if (password.length() < 6) {
            return new j<>(null, new m());
        }
        if (passwords.containsKey(email)) {
            return new j<>(null, new l());
        }
        passwords.put(email, password);
        return b(email, password);
    }

    /** Signs in. */
    public j<d> b(String email, String password) {
        if (!passwords.containsKey(email)) {
            return new j<>(null, new i());
        }
        if (!passwords.get(email).equals(password)) {
            return new j<>(null, new h());
        }
        user = new d();
        return new j<>(user, null);
    }

    /** Asks for a password reset mail; no mail is sent here. */
    public j<Void> a(String email) {
        return new j<>(null, passwords.containsKey(email) ? null : new i());
    }
}
