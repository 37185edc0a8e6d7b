// Stand-in for the Firebase Realtime Database (b.a.c.a.f): values held in memory for the process,
// keyed by their path.
package b.a.c.a;

import java.util.HashMap;
import java.util.Map;

public class f {

    private static final f instance = new f();

    final Map<String, Object> values = new HashMap<>();

    public static f a() {
        return instance;
    }

    /** The root reference. */
    public d b() {
        return new d(this, "");
    }
}
