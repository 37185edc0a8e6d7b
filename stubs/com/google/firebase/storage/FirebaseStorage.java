// Stand-in for Firebase Storage: objects are files under a local store folder, so a
// backup made in one run can be restored in another. The folder is the system property
// qtarefas.storage, by default qtarefas-storage under java.io.tmpdir.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    /**
     * Builds a new object on each call, unlike Firebase, which returns the default app's shared
     * instance.
     */
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    /** The root reference. */
    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("qtarefas.storage",
                System.getProperty("java.io.tmpdir") + "/qtarefas-storage")));
    }
}
