// Stand-in for a Firebase StorageTask (b.a.c.e.j): a finished task that hands its result to each
// success listener, or its failure to each failure listener, at once.
package b.a.c.e;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class j<R> {

    private final R result;
    private final Exception exception;

    j(R result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public j<R> a_10(OnSuccessListener<? super R> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public j<R> a_9(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
