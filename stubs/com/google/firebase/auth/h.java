// Stand-in for Firebase's FirebaseAuthInvalidCredentialsException (com.google.firebase.auth.h): an invalid email or a wrong password.
package com.google.firebase.auth;

public class h extends Exception {
}
