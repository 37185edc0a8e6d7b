// Stand-in for Firebase's FirebaseAuthUserCollisionException: the email is already registered.
package com.google.firebase.auth;

/**
 * Extends Exception directly, unlike Firebase's, which extends FirebaseAuthException.
 */
public class FirebaseAuthUserCollisionException extends Exception {
}
