// Stand-in for the Play services OnFailureListener (b.a.b.a.g.f).
package b.a.b.a.g;

public interface f {

    void a(Exception exception);
}
