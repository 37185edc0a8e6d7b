// Stand-in for Firebase's FirebaseAuthInvalidCredentialsException: an invalid email or a wrong
// password.
package com.google.firebase.auth;

/**
 * Extends Exception directly; Firebase's version extends FirebaseAuthException, which carries an
 * error code.
 */
public class FirebaseAuthInvalidCredentialsException extends Exception {
}
