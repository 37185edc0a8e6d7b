// Stand-in for Firebase Storage (b.a.c.e.d): objects are files under a local store folder, so a
// backup made in one run can be restored in another. The folder is the system property
// qtarefas.storage, by default qtarefas-storage under java.io.tmpdir.
package b.a.c.e;

import java.io.File;

public class d {

    public static d b() {
        return new d();
    }

    /** The root reference. */
    public i e() {
        return new i(new File(System.getProperty("qtarefas.storage",
                System.getProperty("java.io.tmpdir") + "/qtarefas-storage")));
    }
}
