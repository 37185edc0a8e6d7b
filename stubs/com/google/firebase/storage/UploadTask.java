// Stand-in for a Firebase Storage UploadTask and its snapshot.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    UploadTask(StorageException failure) {
        // Finished when built, unlike Firebase's background upload.
        super(failure == null ? new TaskSnapshot() : null, failure);
    }

    public static class TaskSnapshot {
    }
}
