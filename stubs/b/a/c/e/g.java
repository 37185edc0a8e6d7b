// Stand-in for a Firebase StorageException (b.a.c.e.g) with its error code.
package b.a.c.e;

public class g extends Exception {

    static final int UNKNOWN = -13000;
    static final int OBJECT_NOT_FOUND = -13010;

    private final int code;

    g(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
