// Stand-in for a Firebase Storage FileDownloadTask (b.a.c.e.c) and its snapshot (c.a_2).
package b.a.c.e;

public class c extends j<c.a_2> {

    c(g failure) {
        super(failure == null ? new a_2() : null, failure);
    }

    public static class a_2 {
    }
}
