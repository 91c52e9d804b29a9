/*
 * Loads a native ad into a NativeAdLayout in a bare activity. The test expects the load to fail
 * under the test runtime and the ad place to be hidden afterwards.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.facebook.ads.NativeAdLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Test
    public void nativeAdPlaceIsHiddenWhenTheLoadFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdLayout place = new NativeAdLayout(activity);
        activity.setContentView(place);
        AdManager.loadNativeAd(activity, place, "placement");
        // Idling for 30 seconds runs all main-thread work due in that time, including delayed
        // callbacks from the failed load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.GONE, place.getVisibility());
    }
}
