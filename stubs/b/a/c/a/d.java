// Stand-in for a Firebase Realtime Database reference (b.a.c.a.d): one path in the database.
package b.a.c.a;

public class d {

    private final f database;
    private final String path;

    d(f database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The child reference at path. */
    public d a(String child) {
        return new d(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** Stores value at this path. */
    public void a(Object value) {
        database.values.put(path, value);
    }
}
