// Stand-in for Firebase's FirebaseAuthInvalidUserException: no user with that email.
package com.google.firebase.auth;

/**
 * Extends Exception directly; Firebase's version extends FirebaseAuthException, which carries an
 * error code.
 */
public class FirebaseAuthInvalidUserException extends Exception {
}
