// Stand-in for a Firebase Storage UploadTask (b.a.c.e.k) and its snapshot (k.a_2).
package b.a.c.e;

public class k extends j<k.a_2> {

    k(g failure) {
        super(failure == null ? new a_2() : null, failure);
    }

    public static class a_2 {
    }
}
