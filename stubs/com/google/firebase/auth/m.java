// Stand-in for Firebase's FirebaseAuthWeakPasswordException (com.google.firebase.auth.m): a password under 6 characters.
package com.google.firebase.auth;

public class m extends Exception {
}
