// Stand-in for the Play services Task (b.a.b.a.g.j): a task that has already finished, holding its
// result or its failure, and handing itself to each listener at once.
package b.a.b.a.g;

import android.app.Activity;

public class j<T> {

    protected final T result;
    private final Exception exception;

    public j(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** True when the task succeeded. */
    public boolean e() {
        return exception == null;
    }

    /** The failure, or null. */
    public Exception a() {
        return exception;
    }

    public j<T> a(e<T> listener) {
        listener.a(this);
        return this;
    }

    public j<T> a(Activity activity, e<T> listener) {
        return a(listener);
    }
}
