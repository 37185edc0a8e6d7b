// Stand-in for Firebase's FirebaseAuthInvalidUserException (com.google.firebase.auth.i): no user with that email.
package com.google.firebase.auth;

public class i extends Exception {
}
