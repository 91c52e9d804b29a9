package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.ViewImageActivity;
import com.ralmevia.videoplayermy.ImageEditer.EditImageActivity;
import com.ralmevia.videoplayermy.start.Device;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.ads2.LightweightAdManagerStub;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

    @Before
    public void freshAdState() {
        InterstitialAds.interstitialLoaded = false;
        InterstitialAds.interstitialAd = null;
        InterstitialAds.adClosedListener = null;
    }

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

    /** A shown ad closes and the next ad's load fails: the caller's step after the ad runs once. */
    @Test
    public void aClosedAdRunsTheCloseListenerOnceWhenTheNextLoadFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAds.preloadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        int[] closed = {0};
        InterstitialAds.adClosedListener = () -> closed[0]++;

        InterstitialAds.interstitialAd.delegate.fullScreenCallback.onAdClosed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ShadowLog.getLogsForTag("Admob").stream().filter(log -> log.msg.equals("Ad failed to load1")).count());
        assertEquals(1, closed[0]);
    }

    /** The viewer's edit goes through the interstitial (none loads here), and the editor opens. */
    @Test
    public void theViewersEditOpensTheEditorAfterTheInterstitial() throws Exception {
        File media = Files.createTempDirectory("media").toFile();
        File picture = new File(media, "DCIM/a.jpg");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        File storage = Device.setUp(media);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewImageActivity.class)
                .putExtra("parentFIlepath", new File(storage, "DCIM").getPath())
                .putExtra("imagepath", new File(storage, "DCIM/a.jpg").getPath());
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, open).setup().get();
        InterstitialAds.preloadInterstitial(viewer);
        // The viewer's images come from a loader on a background thread.
        for (int i = 0; i < 500 && viewer.imagePaths.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(NativeAds.isNetworkAvailable(viewer));

        viewer.findViewById(R.id.lv_bottom_edit).performClick();

        Intent started = shadowOf(viewer).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("selectedImage").endsWith("DCIM/a.jpg"));
    }
}
