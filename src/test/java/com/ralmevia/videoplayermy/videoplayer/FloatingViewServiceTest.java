/*
 * Checks the hand-off from the full player to the floating window and back. It plays b with a and
 * b as the player's items, lets 3 s pass, and grants overlay drawing. Choosing floating mode
 * finishes the player and starts the service, which adds its view to the window manager, playing b
 * from the same position. Tapping open full video stops the service and restarts the player, which
 * resumes b with two items from at least that position.
 */
package com.ralmevia.videoplayermy.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomableVideoPlayer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatingViewServiceTest {
    @Test
    public void opensFromThePlayerAndGoesBackToItWhereItWas() throws Exception {
        File storage = VideoMedia.storage("Movies/a.mp4", "Movies/b.mp4");
        File a = new File(storage, "Movies/a.mp4"), b = new File(storage, "Movies/b.mp4");
        ZoomablePlayerScreenActivity2 player = VideoMedia.play(b, a, b).get();
        VideoMedia.idle(Duration.ofSeconds(3));
        // The position after 3 s of playback is the one the floating window must carry over.
        int position = player.videoPlayer.getCurrentPosition();
        // Overlay drawing is granted before the menu action, since the floating window is drawn
        // over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        player.videoPlayer.getToolbar().getMenu().performIdentifierAction(R.id.menu_floating, 0);
        assertTrue(player.isFinishing());

        Intent started = shadowOf(player).getNextStartedService();
        // startCommand with flags 0 and start id 1 delivers the recorded intent to the created
        // service as the platform would.
        FloatingViewService service = Robolectric.buildService(FloatingViewService.class, started).create().startCommand(0, 1).get();
        WindowManager windows = (WindowManager) service.getSystemService(WindowManager.class);
        // The window manager's shadow lists the views added to it, so the floating view must be
        // among them.
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(service.floatingView));
        assertEquals(b.getAbsolutePath(), shadowOf(service.videoView).getVideoPath());
        assertEquals(position, service.videoView.getCurrentPosition());

        service.floatingView.findViewById(R.id.open_full_video).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        Intent back = shadowOf(service).getNextStartedActivity();
        ZoomablePlayerScreenActivity2 again = Robolectric.buildActivity(ZoomablePlayerScreenActivity2.class, back).setup().get();
        VideoMedia.idle(Duration.ZERO);
        assertEquals(b.getAbsolutePath(), again.currentPath);
        // playlist is static, so it must still hold two items after the first player finished and
        // a new one was built.
        assertEquals(2, ZoomablePlayerScreenActivity2.playlist.size());
        assertTrue(ZoomableVideoPlayer.mediaPlayer.isPlaying());
        // At least, not equal: playback goes on from the handed-over position, so the clock may
        // have moved past it.
        assertTrue(ZoomableVideoPlayer.mediaPlayer.getCurrentPosition() >= position);
    }
}
