/*
 * Immutable holder for three values read off a parcel: an int, a ConnectionResult and a zav
 * instance. It only stores them and adds no checks, and its two object fields accept null.
 */
package parcel.response;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

/**
 * The fields ParcelableResponseCreator reads: field 1 the int value, field 2 the connection
 * result, field 3 the resolve-account response.
 */
public final class ParcelableResponse {
    public final int value;
    public final ConnectionResult connectionResult;
    public final zav zavValue;

    public ParcelableResponse(int value, ConnectionResult connectionResult, zav zavValue) {
        this.value = value;
        this.connectionResult = connectionResult;
        this.zavValue = zavValue;
    }
}
