/*
 * Round-trips two ColorInfo values through a Parcel as a typed array and compares them with
 * assertArrayEquals, which relies on ColorInfo.equals.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OverlayParcelCreatorTest {

    @Test
    public void colorInfosComeBackFromATypedArray() {
        // One entry has a null byte array and the other has two bytes, so the round trip covers
        // both.
        ColorInfo[] written = {new ColorInfo(1, 2, 3, null), new ColorInfo(6, 1, 7, new byte[] {4, 5})};
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedArray(written, 0);
        // Rewinds to the start so that createTypedArray reads what was just written.
        parcel.setDataPosition(0);

        ColorInfo[] read = parcel.createTypedArray(ColorInfo.CREATOR);

        assertArrayEquals(written, read);
        parcel.recycle();
    }
}
