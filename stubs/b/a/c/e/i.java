// Stand-in for a Firebase Storage reference (b.a.c.e.i): one file under the store folder.
package b.a.c.e;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class i {

    private final File object;

    i(File object) {
        this.object = object;
    }

    /** The child reference at path. */
    public i a(String path) {
        return new i(new File(object, path));
    }

    /** Uploads the local file at uri to this object. */
    public k b(Uri uri) {
        object.getParentFile().mkdirs();
        return new k(copy(new File(uri.getPath()), object));
    }

    /** Downloads this object over the local file; fails with g.OBJECT_NOT_FOUND when it is missing. */
    public c a(File local) {
        if (!object.isFile()) {
            return new c(new g(g.OBJECT_NOT_FOUND));
        }
        return new c(copy(object, local));
    }

    private static g copy(File from, File to) {
        try {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return null;
        } catch (IOException e) {
            return new g(g.UNKNOWN);
        }
    }
}
