// Stand-in for the Play services OnSuccessListener (b.a.b.a.g.g).
package b.a.b.a.g;

public interface g<T> {

    void a(T result);
}
