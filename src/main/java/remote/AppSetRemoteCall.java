/*
 * Sends one binder transaction to the app set service carrying a request parcel and a callback
 * binder, then rethrows any exception the service wrote back. The result itself arrives later
 * through the callback, which completes the task source passed in.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.appset.AppSetClient;
import app.appset.AppSetIdTaskCallback;
import app.appset.AppSetServiceClient;

/**
 * Asks the connected app set service for the app set ID. The service answers on an
 * AppSetIdTaskCallback, which completes the task.
 */
public final class AppSetRemoteCall implements RemoteCall<AppSetServiceClient, TaskCompletionSource<AppSetIdInfo>> {
    public final AppSetClient client;

    public AppSetRemoteCall(AppSetClient client) {
        this.client = client;
    }

    @Override
    public void accept(AppSetServiceClient serviceClient, TaskCompletionSource<AppSetIdInfo> completionSource)
            throws RemoteException {
        // These are pooled parcels; both are recycled in finally, so they go back to the pool even
        // when transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Transaction 1: the request parcelable (after a 1 marking it present), then the
            // callback binder.
            data.writeInterfaceToken(AppSetServiceClient.SERVICE_DESCRIPTOR);
            data.writeInt(1);
            new zza(null, null).writeToParcel(data, 0);
            data.writeStrongBinder(new AppSetIdTaskCallback(completionSource));
            IBinder binder = serviceClient.getService().asBinder();
            // Flags 0 makes the call synchronous, so it waits for the reply parcel.
            binder.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
