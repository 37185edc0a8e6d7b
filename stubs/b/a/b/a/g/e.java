// Stand-in for the Play services OnCompleteListener (b.a.b.a.g.e).
package b.a.b.a.g;

public interface e<T> {

    void a(j<T> task);
}
