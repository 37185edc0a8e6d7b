// Stand-in for a Firebase Storage FileDownloadTask and its snapshot.
package com.google.firebase.storage;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {

    FileDownloadTask(StorageException failure) {
        // Finished when built, unlike Firebase's background download.
        super(failure == null ? new TaskSnapshot() : null, failure);
    }

    public static class TaskSnapshot {
    }
}
