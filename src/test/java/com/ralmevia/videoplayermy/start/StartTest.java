/*
 * Checks the splash's hand-off to the main screen. With storage permission granted, the launcher
 * activity is SplashActivity, which starts nothing at once and MainActivity after a second. With
 * write permission denied, it asks with request code 505 and opens no screen, even after two
 * seconds. Once that request comes back denied, it still opens MainActivity after a second. Each
 * test denies permission only after Device.setUp, which grants it.
 */
package com.ralmevia.videoplayermy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ralmevia.videoplayermy.MainActivity;
import com.ralmevia.videoplayermy.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher is the splash, which hands on to the main screen after its second. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensTheMainScreenAfterOneSecond() throws Exception {
        Device.setUp(null);
        Activity splash = Device.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        // Nothing has started before the looper idles, so the hand-off waits for the clock rather
        // than happening during setup.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Activity main = Device.next(splash, Duration.ofSeconds(1));
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void withoutStoragePermissionTheSplashAsksAndWaits() throws Exception {
        Device.setUp(null);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Device.launch();
        // The code checked here is the one passed back to onRequestPermissionsResult in the last
        // test.
        assertEquals(505, shadowOf(splash).getLastRequestedPermission().requestCode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent started;
        // Drains every recorded start; each must lack a component, so none of them is an explicit
        // start of MainActivity.
        while ((started = shadowOf(splash).getNextStartedActivity()) != null) {
            assertNull(started.getComponent());   // only the permission request, not the main screen
        }
    }

    @Test
    public void storagePermissionDeniedForGoodTheSplashStillOpensTheMainScreen() throws Exception {
        Device.setUp(null);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Device.launch();
        assertNull(shadowOf(splash).getNextStartedActivity().getComponent());   // the permission request
        // Answers the pending request with the same code and a denial, as when the user refuses
        // for good.
        splash.onRequestPermissionsResult(505, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Activity main = Device.next(splash, Duration.ofSeconds(1));
        assertEquals(MainActivity.class, main.getClass());
    }
}
