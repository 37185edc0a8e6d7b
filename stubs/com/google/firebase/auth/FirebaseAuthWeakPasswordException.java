// Stand-in for Firebase's FirebaseAuthWeakPasswordException: a password under 6 characters.
package com.google.firebase.auth;

/**
 * Extends Exception directly and has no getReason, unlike Firebase's.
 */
public class FirebaseAuthWeakPasswordException extends Exception {
}
