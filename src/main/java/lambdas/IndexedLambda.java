/*
 * Continuation that keeps an index and the object it was made for, and passes the incoming task on
 * unchanged, so a chained task ends with the same result or exception.
 */
package lambdas;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * A task continuation bound to the object that made it; the index tells which one it is.
 */
public final class IndexedLambda implements Continuation {
    public final int index;
    public final Object target;

    public IndexedLambda(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object then(Task task) {
        // 10: AppSetIdProvider's continuation. The client's task goes on as it ended, with the
        // app set ID info or with its failure (status 17 when Play services are missing).
        return task;
    }
}
