/*
 * Sits in FirebaseDatabase's package so it can read the values map, which is keyed by whole paths
 * such as usuarios/<id>.
 */
package com.google.firebase.database;

/** What the realtime database stand-in holds at a path, for the tests. */
public final class Held {

    public static Object at(String path) {
        return FirebaseDatabase.getInstance().values.get(path);
    }
}
