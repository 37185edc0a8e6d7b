// Stand-in for Firebase's FirebaseAuthUserCollisionException (com.google.firebase.auth.l): the email is already registered.
package com.google.firebase.auth;

public class l extends Exception {
}
