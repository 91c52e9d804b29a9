/*
 * Writes one Info and one AdUnit into the same Parcel, then rewinds and reads them back twice,
 * checking every field on each pass.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SafeParcel creators read back what writeToParcel wrote, and leave the parcel as it was. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InfoTest {

    @Test
    public void creatorsReadWhatWasWrittenWithoutTouchingTheParcel() {
        Parcel parcel = Parcel.obtain();
        new Info("com.example.Adapter", true, 120, "ready").writeToParcel(parcel, 0);
        new AdUnit(true, false, true).writeToParcel(parcel, 0);
        // The position after both writes marks the end of the data, and each pass must finish
        // exactly there.
        int end = parcel.dataPosition();
        for (int pass = 0; pass < 2; pass++) {
            parcel.setDataPosition(0);
            Info info = Info.CREATOR.createFromParcel(parcel);
            assertEquals("com.example.Adapter", info.text);
            assertTrue(info.flag);
            assertEquals(120, info.number);
            assertEquals("ready", info.extraText);
            AdUnit unit = AdUnit.CREATOR.createFromParcel(parcel);
            assertEquals(true, unit.startVideoMuted);
            assertEquals(false, unit.requestMultipleImages);
            assertEquals(true, unit.returnUrlsForImageAssets);
            // Ending at the write position shows that neither creator read too few or too many
            // bytes, which would misalign the next object.
            assertEquals(end, parcel.dataPosition());
        }
        parcel.recycle();
    }
}
