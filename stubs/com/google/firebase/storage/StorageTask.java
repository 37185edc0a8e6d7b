// Stand-in for a Firebase StorageTask: a finished task that hands its result to each
// success listener, or its failure to each failure listener, at once.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class StorageTask<R> {

    private final R result;
    private final Exception exception;

    StorageTask(R result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public StorageTask<R> addOnSuccessListener(OnSuccessListener<? super R> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public StorageTask<R> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
