// Stand-in for a Firebase Storage reference: one file under the store folder.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    private final File object;

    StorageReference(File object) {
        this.object = object;
    }

    /** The child reference at path. */
    public StorageReference child(String path) {
        return new StorageReference(new File(object, path));
    }

    /** Uploads the local file at uri to this object. */
    public UploadTask putFile(Uri uri) {
        object.getParentFile().mkdirs();
        return new UploadTask(copy(new File(uri.getPath()), object));
    }

    /** Downloads this object over the local file; fails with ERROR_OBJECT_NOT_FOUND when missing. */
    public FileDownloadTask getFile(File local) {
        if (!object.isFile()) {
            return new FileDownloadTask(
                    new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND));
        }
        return new FileDownloadTask(copy(object, local));
    }

    private static StorageException copy(File from, File to) {
        try {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return null;
        } catch (IOException e) {
            return new StorageException(StorageException.ERROR_UNKNOWN);
        }
    }
}
