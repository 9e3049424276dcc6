/*
 * Reads a ParcelableResponse from a SafeParcel. It first reads the object header to find the end
 * position, then reads field headers until it reaches that position. Field 1 is read as an int,
 * field 2 as a ConnectionResult and field 3 through zav.CREATOR. Any other field is skipped. A
 * field that never appears keeps its default of 0 or null.
 */
package parcel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class ParcelableResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ConnectionResult connectionResult = null;
        int value = 0;
        zav zavValue = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);

            // The nested checks test ids 1, 2 and 3 in turn; only ids outside these reach
            // skipUnknownField.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    zavValue = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                    continue;
                }
                connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                continue;
            }
            value = SafeParcelReader.readInt(parcel, header);
        }

        // Throws if reading stopped at a position other than the header's end, such as after
        // overrunning it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResponse(value, connectionResult, zavValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets Parcel build typed arrays of this response.
        return new ParcelableResponse[size];
    }
}
