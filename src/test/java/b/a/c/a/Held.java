package b.a.c.a;

/** What the realtime database stand-in holds at a path, for the tests. */
public final class Held {

    public static Object at(String path) {
        return f.a().values.get(path);
    }
}
