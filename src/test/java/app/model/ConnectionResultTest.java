/*
 * Round-trips a ConnectionResult, holding a PendingIntent, through a Parcel. The checks are that
 * CREATOR rebuilds an equal object with the same fields and that it reads exactly what
 * writeToParcel wrote, no more.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConnectionResultTest {

    @Test
    public void creatorReadsWhatWriteToParcelWrote() {
        // FLAG_IMMUTABLE is given because recent Android versions require a PendingIntent to state
        // its mutability.
        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        ConnectionResult written = new ConnectionResult(1, 4, resolution, "sign in required");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.writeInt(77); // what follows the object stays unread
        // The parcel must be rewound before reading, or createFromParcel would start after the
        // written data.
        parcel.setDataPosition(0);

        ConnectionResult read = ConnectionResult.CREATOR.createFromParcel(parcel);

        assertEquals(written, read);
        assertEquals(4, read.errorCode);
        assertEquals("sign in required", read.errorMessage);
        assertFalse(read.isSuccess());
        // Reading 77 next proves the object consumed exactly its own bytes.
        assertEquals(77, parcel.readInt());
        parcel.recycle();
    }
}
