// Stand-in for a Firebase StorageTask (b.a.c.e.j): a finished task with success and failure
// listeners.
package b.a.c.e;

public class j<R> extends b.a.b.a.g.j<R> {

    j(R result, Exception exception) {
        super(result, exception);
    }

    public j<R> a_10(b.a.b.a.g.g<? super R> listener) {
        if (e()) {
            listener.a(result);
        }
        return this;
    }

    public j<R> a_9(b.a.b.a.g.f listener) {
        if (!e()) {
            listener.a(a());
        }
        return this;
    }
}
