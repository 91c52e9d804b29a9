package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.ralmevia.videoplayermy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    /** A list's native ad place (native_ad_place) is hidden when the load fails, and the flag says so. */
    @Test
    public void aFailedNativeAdLeavesItsPlaceHidden() {
        NativeAds.nativeAd = null;
        NativeAds.nativeAdLoaded = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.native_ad_place);

        NativeAds.loadNativeAd(activity, activity.findViewById(R.id.lv_nativeads));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.google_native_lv).getVisibility());
        assertFalse(NativeAds.nativeAdLoaded);
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.lv_nativeads)).getChildCount());
    }
}
