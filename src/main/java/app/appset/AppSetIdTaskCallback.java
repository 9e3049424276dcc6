package app.appset;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.appset.AppSetIdInfo;

/**
 * Task based callback. It holds the {@link TaskCompletionSource} that
 * receives the app set ID info delivered to the stub.
 */
public final class AppSetIdTaskCallback extends AppSetIdCallback {
    /**
     * Completed by the stub on transaction code 1, with either the info or an ApiException taken
     * from the status.
     */
    public final TaskCompletionSource<AppSetIdInfo> completionSource;

    public AppSetIdTaskCallback(TaskCompletionSource<AppSetIdInfo> completionSource) {
        super();
        this.completionSource = completionSource;
    }
}
