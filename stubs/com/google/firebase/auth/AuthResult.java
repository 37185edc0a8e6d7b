// Stand-in for Firebase's AuthResult: a sign-in.
package com.google.firebase.auth;

/**
 * A class with no members here; Firebase's AuthResult is an interface that offers getUser.
 */
public class AuthResult {
}
