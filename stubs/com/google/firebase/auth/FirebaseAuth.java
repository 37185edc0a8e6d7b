// Stand-in for Firebase Authentication: users (email and password) live in memory for the process,
// and every call answers at once with a finished task.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    /**
     * Emails are exact map keys here, so letter case counts, while Firebase matches addresses
     * regardless of case.
     */
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser user;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return user;
    }

    /** Signs out. */
    public void signOut() {
        user = null;
    }

    /** Creates the user and signs in. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Only an @ is checked here; Firebase also rejects other malformed addresses.
        if (!email.contains("@")) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException());
        }
        if (password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException());
        }
        if (passwords.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException());
        }
        passwords.put(email, password);
        return signInWithEmailAndPassword(email, password);
    }

    /** Signs in. */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!passwords.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException());
        }
        if (!passwords.get(email).equals(password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException());
        }
        user = new FirebaseUser();
        return Tasks.forResult(new AuthResult());
    }

    /** Asks for a password reset mail; no mail is sent here. */
    public Task<Void> sendPasswordResetEmail(String email) {
        if (!passwords.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException());
        }
        return Tasks.forResult(null);
    }
}
