// Stand-in for a Firebase StorageException with its error code.
package com.google.firebase.storage;

/**
 * Holds only an error code, with no message or cause.
 */
public class StorageException extends Exception {

    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;

    private final int code;

    StorageException(int code) {
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
