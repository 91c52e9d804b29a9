package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.ralmevia.videoplayermy.MainActivity;
import com.ralmevia.videoplayermy.MusicMainActivity;
import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.SplashActivity;
import com.ralmevia.videoplayermy.start.Device;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads2.LightweightAdManagerStub;

@RunWith(RobolectricTestRunner.class)
public class AdsFromTheStartTest {

    @Before
    public void freshAdState() {
        InterstitialAds.interstitialLoaded = false;
        InterstitialAds.interstitialAd = null;
        InterstitialAds.adClosedListener = null;
    }

    /** The splash preloads an interstitial; its load ends in the failure callback and the main screen opens. */
    @Test
    public void splashPreloadEndsInTheFailureCallbackAndTheAppGoesOn() throws Exception {
        Device.setUp(null);
        Activity splash = Device.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        assertTrue(InterstitialAds.interstitialAd.delegate.remoteAd instanceof LightweightAdManagerStub);

        Activity main = Device.next(splash, Duration.ofSeconds(2));

        assertTrue(ShadowLog.getLogsForTag("Admob").stream().anyMatch(log -> log.msg.equals("Ad failed to load1")));
        assertEquals(MainActivity.class, main.getClass());
    }

    /** The music screen's banner (the served AdView) is requested and its load fails (no network here). */
    @Test
    public void theMusicBannerIsRequestedAndFails() throws Exception {
        Device.setUp(null);
        Activity main = Device.next(Device.launch(), Duration.ofSeconds(2));
        main.findViewById(R.id.lv_music).performClick();
        Activity music = Device.next(main, Duration.ofMillis(100));
        assertEquals(MusicMainActivity.class, music.getClass());
        assertTrue(((ViewGroup) music.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);

        // The served SDK fails the load on its own threads after a few seconds.
        for (int i = 0; i < 300 && !failed(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(failed());
    }

    private static boolean failed() {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("Ad failed to load"));
    }
}
