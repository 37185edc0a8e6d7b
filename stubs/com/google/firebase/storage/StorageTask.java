// Stand-in for a Firebase StorageTask: a finished task, held as a Play services task, that hands
// its result to each success listener or its failure to each failure listener.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Wraps a Task rather than being one, unlike Firebase's StorageTask, which is itself a Task and
 * can be paused or cancelled.
 */
public class StorageTask<R> {

    private final Task<R> task;

    StorageTask(R result, Exception exception) {
        task = exception == null ? Tasks.forResult(result) : Tasks.<R>forException(exception);
    }

    public StorageTask<R> addOnSuccessListener(OnSuccessListener<? super R> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public StorageTask<R> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }
}
