package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

    /** The music screen's banner (the served AdView) is requested; the served SDK fails it later on its own threads. */
    @Test
    public void theMusicBannerIsRequested() throws Exception {
        Device.setUp(null);
        Activity main = Device.next(Device.launch(), Duration.ofSeconds(2));
        main.findViewById(R.id.lv_music).performClick();
        Activity music = Device.next(main, Duration.ofMillis(100));
        assertEquals(MusicMainActivity.class, music.getClass());
        AdView banner = (AdView) ((ViewGroup) music.findViewById(R.id.adView)).getChildAt(0);
        assertTrue(banner.isLoading());
    }

}
