package app.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads2.LightweightAdManagerStub;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

    /**
     * A preload without Play services gets the SDK's lightweight ad manager, whose load ends in the
     * failure callback; a show then has no loaded ad and runs the close listener at once.
     */
    @Test
    public void preloadEndsInTheFailureCallbackAndShowRunsTheCloseListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        InterstitialAds.preloadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(InterstitialAds.interstitialAd.delegate.remoteAd instanceof LightweightAdManagerStub);
        assertTrue(ShadowLog.getLogsForTag("Admob").stream().anyMatch(log -> log.msg.equals("Ad failed to load1")));
        boolean[] closed = {false};
        InterstitialAds.showInterstitial(activity, () -> closed[0] = true);
        assertTrue(closed[0]);
    }
}
