// Stand-in for the Firebase AuthResult (com.google.firebase.auth.d): a sign-in.
package com.google.firebase.auth;

public class d {
}
