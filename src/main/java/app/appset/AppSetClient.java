/*
 * Provides a Google API client that fetches app set ID information from Google Play services as a
 * Task. The static APP_SET_API binds the API to AppSetClientBuilder, which creates the service
 * client that the framework connects to. getAppSetIdInfo first checks the installed Play services
 * version against its minimum and fails fast if the check fails. Otherwise it wraps an
 * AppSetRemoteCall in a TaskApiCall and hands it to doRead to run on that connection.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;

import remote.AppSetRemoteCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;

/**
 *
 * Client for the AppSet API.
 *
 */
public final class AppSetClient extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    public static final Api<Api.ApiOptions.NoOptions> APP_SET_API = new Api<>("AppSet.API", new AppSetClientBuilder(), new Api.ClientKey<>());
    /**
     * Kept with the context so each getAppSetIdInfo call can recheck Play services before any
     * remote call is made.
     */
    public final GoogleApiAvailabilityLight availability;
    public final Context context;

    public AppSetClient(Context context, GoogleApiAvailabilityLight availability) {
        super(context, APP_SET_API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // required Google Play services version
        int code = availability.isGooglePlayServicesAvailable(context, 212800000);
        if (code != ConnectionResult.SUCCESS) {
            // Failing here returns a task that has already failed, so the caller's listeners still
            // run and doRead is never reached.
            return Tasks.forException(new ApiException(new Status(17)));
        }
        // The call needs the app set feature. Auto-resolve is turned off, so a service lacking
        // them fails the call rather than prompting an update.
        TaskApiCall.Builder builder = TaskApiCall.builder()
                .setFeatures(com.google.android.gms.appset.zze.zza);
        TaskApiCall<AppSetServiceClient, AppSetIdInfo> apiCall = builder
                .run(new AppSetRemoteCall(this))
                .setAutoResolveMissingFeatures(false)
                .setMethodKey(27601)
                .build();
        return doRead(apiCall);
    }
}
