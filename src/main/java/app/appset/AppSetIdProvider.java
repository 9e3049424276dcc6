/*
 * Exposes app set ID lookup by pairing an AppSetClient with a process-wide AppSetRepository. The
 * client's task is passed through a continuation that receives this provider.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;

import lambdas.IndexedLambda;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdProvider implements AppSetIdClient {

    public final AppSetClient client;
    public final AppSetRepository repository;

    public AppSetIdProvider(Context context) {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        client = new AppSetClient(context, availability);
        AppSetRepository instance;
        // lazily create the shared repository from the application context
        synchronized (AppSetRepository.class) {
            // Locking on the class lets concurrent constructors share one repository instance
            // instead of each creating its own.
            Preconditions.checkNotNull(context, "Context must not be null");
            if (AppSetRepository.instance == null) {
                AppSetRepository.instance = new AppSetRepository(context.getApplicationContext());
            }
            instance = AppSetRepository.instance;
        }
        repository = instance;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // continueWithTask runs the continuation whether the client task succeeded or failed, so a
        // failed availability check also reaches it.
        return client.getAppSetIdInfo().continueWithTask(new IndexedLambda(10, this));
    }
}
