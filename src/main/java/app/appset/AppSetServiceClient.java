/*
 * GmsClient binds to the service using the start action returned here and passes the bound binder
 * to createServiceInterface. The interface made there carries no methods, so each request is
 * written by hand as a raw transaction on that binder.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Connection to the app set service of Google Play services. The service is reached through its
 * binder; AppSetRemoteCall writes the requests.
 */
public final class AppSetServiceClient extends GmsClient<IInterface> {
    public static final String SERVICE_DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetService";

    public AppSetServiceClient(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // 300 is the app set service id.
        super(context, looper, 300, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // Only asBinder is implemented, and it returns the binder unchanged; no local interface
        // lookup or descriptor check happens here.
        return () -> binder;
    }

    @Override
    protected String getServiceDescriptor() {
        return SERVICE_DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        // The intent action that locates the service inside Play services.
        return "com.google.android.gms.appset.service.START";
    }
}
