/*
 * Receives the app set ID result over Binder and completes the caller's task with it.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;

/**
 * Base stub implementation of com.google.android.gms.appset.internal.IAppSetIdCallback.
 */

public class AppSetIdCallbackStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean ret = false;
        // Codes above the user range go to Binder's default handling first; if it does not take
        // them, the code cannot be 1, so false is returned.
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Rejects a parcel whose interface token does not match this callback's descriptor,
            // before any field is read.
            data.enforceInterface(getInterfaceDescriptor());
        }

        AppSetIdCallback _this = (AppSetIdCallback) this;
        if (code == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            // Each value is preceded by an int flag, where zero means null, and the values must be
            // read in the sender's order: status first, then info.
            Status status = data.readInt() == 0 ? null : creator.createFromParcel(data);
            Parcelable.Creator<zzc> infoCreator = zzc.CREATOR;
            zzc appSetIdInfo = data.readInt() == 0 ? null : infoCreator.createFromParcel(data);
            // The cast holds only when this stub is an AppSetIdTaskCallback; its completion source
            // gets the result when the status succeeds, otherwise an ApiException.
            AppSetIdTaskCallback taskCallback = (AppSetIdTaskCallback) _this;
            TaskUtil.setResultOrApiException(status, appSetIdInfo != null ?
                    new AppSetIdInfo(appSetIdInfo.zzb(), appSetIdInfo.zza()) : null, taskCallback.completionSource);
            ret = true;
        }

        return ret;

    }
}
