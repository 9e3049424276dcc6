/*
 * Checks that the response creator reads a SafeParcel object by field id, not by position. Field
 * 2, a ConnectionResult, is written before field 1, the int 7. Field 9 is an id the creator does
 * not read, so it must be skipped by its length.
 */
package parcel.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableResponseCreatorTest {

    @Test
    public void readsKnownFieldsInAnyOrderAndSkipsOthers() {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, new ConnectionResult(ConnectionResult.SERVICE_MISSING), 0, false);
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeInt(parcel, 1, 7);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Rewinds to the start so the creator reads the header written above.
        parcel.setDataPosition(0);

        ParcelableResponse response = (ParcelableResponse) new ParcelableResponseCreator().createFromParcel(parcel);
        parcel.recycle();

        assertEquals(7, response.value);
        assertEquals(ConnectionResult.SERVICE_MISSING, response.connectionResult.getErrorCode());
        // No field carrying this value was written, so it stays null.
        assertNull(response.zavValue);
    }
}
