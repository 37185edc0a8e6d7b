// Stand-in for Firebase's FirebaseUser: the signed-in user.
package com.google.firebase.auth;

/**
 * Has no members, unlike Firebase's, which exposes getUid and more.
 */
public class FirebaseUser {
}
