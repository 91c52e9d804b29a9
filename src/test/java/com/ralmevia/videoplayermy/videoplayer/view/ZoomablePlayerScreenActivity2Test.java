/*
 * Drives ZoomablePlayerScreenActivity2 under Robolectric over three few-byte files, which the
 * media player's shadow reports as 60-second videos. Each test opens the player through
 * VideoMedia.play, then acts through toolbar menu actions, buttons, touch events or dialogs. The
 * main looper's clock is moved on with idle, and the checks read the static
 * ZoomableVideoPlayer.mediaPlayer, which every opened player shares, or the activity's own fields.
 * Dialogs are fetched as the latest one shown, so each lookup must come right after the action
 * that opens it.
 */
package com.ralmevia.videoplayermy.videoplayer.view;

import static com.ralmevia.videoplayermy.videoplayer.VideoMedia.idle;
import static com.ralmevia.videoplayermy.videoplayer.VideoMedia.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.videoplayer.VideoMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ZoomablePlayerScreenActivity2Test {
    /**
     * Files under a new temporary storage made for each test; all three sit in the same Movies
     * folder, which the tests pass as the player's list.
     */
    private File a, b, c;

    @Before
    public void setUp() throws Exception {
        // Besides writing the files, this makes every media source report 60_000 ms, which the
        // end-of-video steps below count on.
        File storage = VideoMedia.storage("Movies/a.mp4", "Movies/b.mp4", "Movies/c.mp4");
        a = new File(storage, "Movies/a.mp4");
        b = new File(storage, "Movies/b.mp4");
        c = new File(storage, "Movies/c.mp4");
    }

    /**
     * The path of the last source given to the shared static player, so it tracks whichever player
     * instance opened a file most recently.
     */
    private static String playing() {
        return shadowOf(ZoomableVideoPlayer.mediaPlayer).getSourceUri().getPath();
    }

    /**
     * Fires the item's action as a toolbar tap would, then runs what that posted to the main
     * looper, so a dialog it opens is already the latest one.
     */
    private static void menu(ZoomablePlayerScreenActivity2 player, int id) {
        player.videoPlayer.getToolbar().getMenu().performIdentifierAction(id, 0);
        idle(Duration.ZERO);
    }

    /** Clicks the item of the popup menu shown over the activity. */
    private static void clickPopupItem(ZoomablePlayerScreenActivity2 activity, int id) {
        // A popup menu opens in a window of its own, outside the activity's view tree, so every
        // root the shadow window manager holds is searched. In each root the first ListView found
        // is scanned and the row whose MenuItem id matches is clicked; roots with no ListView are
        // skipped by the null check.
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            ListView list = find(root, ListView.class);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == id) list.performItemClick(null, i, i);
            }
        }
        idle(Duration.ZERO);
    }

    /**
     * Depth-first search that can return the given view itself; it gives the first match in child
     * order, or null when nothing matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A single MOVE carries the whole distance at once, all at y = 300 with event times of 0, so
     * only the horizontal offset between DOWN and UP matters to the player.
     */
    private static void swipe(View view, float fromX, float toX) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 300, 0));
        idle(Duration.ZERO);
    }

    @Test
    public void pausesSeeksBySwipeAndChangesSpeed() {
        // The first argument is the video opened and the rest form the folder list; the player is
        // already playing once play returns.
        ZoomablePlayerScreenActivity2 player = play(a, a, b, c).get();
        ZoomableVideoPlayer video = player.videoPlayer;
        assertTrue(ZoomableVideoPlayer.mediaPlayer.isPlaying());
        video.playPauseButton.performClick();
        assertFalse(ZoomableVideoPlayer.mediaPlayer.isPlaying());

        // 200 pixels to the right seek 20 seconds ahead; the paused video stays paused
        int paused = ZoomableVideoPlayer.mediaPlayer.getCurrentPosition();
        swipe(video.surfaceView, 100, 300);
        assertEquals(paused + 20_000, ZoomableVideoPlayer.mediaPlayer.getCurrentPosition());
        assertFalse(ZoomableVideoPlayer.mediaPlayer.isPlaying());

        menu(player, R.id.menu_speed);
        Dialog speed = ShadowDialog.getLatestDialog();
        ((SeekBar) speed.findViewById(R.id.sb_speed)).setProgress(3);
        assertEquals(3, player.defaultSpeedIndex);
        assertEquals("2.0", ((TextView) speed.findViewById(R.id.tv_speed)).getText().toString());
    }

    @Test
    public void sleepTimerClosesThePlayerAfterTheTypedTime() {
        ZoomablePlayerScreenActivity2 player = play(a, a).get();
        menu(player, R.id.menu_sleep_timer);
        Dialog timer = ShadowDialog.getLatestDialog();
        // The keypad is a group of rows of TextView keys; each typed key is clicked in whichever
        // row holds a key with that label.
        ViewGroup digits = timer.findViewById(R.id.lv_digits);
        // "0" first is dropped, then 1, 3, 0 read as 1 minute 30 seconds
        for (String key : new String[]{"0", "1", "3", "0"}) {
            for (int row = 0; row < digits.getChildCount(); row++) {
                ViewGroup keys = (ViewGroup) digits.getChildAt(row);
                for (int i = 0; i < keys.getChildCount(); i++) {
                    if (((TextView) keys.getChildAt(i)).getText().toString().equals(key)) keys.getChildAt(i).performClick();
                }
            }
        }
        assertEquals("00h 01m 30s", ((TextView) timer.findViewById(R.id.tv_timer)).getText().toString());
        // 1 minute and 30 seconds give 1 * 60_000 + 30 * 1_000 = 90_000 ms.
        assertEquals(90_000, player.timeInputToMillis());
        timer.findViewById(R.id.btn_start_timer).performClick();
        assertFalse(timer.isShowing());

        // Checking at 89 s and again at 91 s brackets the 90-second expiry.
        idle(Duration.ofSeconds(89));
        assertFalse(player.isFinishing());
        idle(Duration.ofSeconds(2));
        assertTrue(player.isFinishing());
    }

    /** Types the digits into a new sleep timer dialog and starts it. */
    private static void setSleepTimer(ZoomablePlayerScreenActivity2 player, String... typed) {
        menu(player, R.id.menu_sleep_timer);
        Dialog timer = ShadowDialog.getLatestDialog();
        ViewGroup digits = timer.findViewById(R.id.lv_digits);
        for (String key : typed) {
            for (int row = 0; row < digits.getChildCount(); row++) {
                ViewGroup keys = (ViewGroup) digits.getChildAt(row);
                for (int i = 0; i < keys.getChildCount(); i++) {
                    if (((TextView) keys.getChildAt(i)).getText().toString().equals(key)) keys.getChildAt(i).performClick();
                }
            }
        }
        timer.findViewById(R.id.btn_start_timer).performClick();
    }

    @Test
    public void aSleepTimerSetAgainReplacesTheFirstAndEndsWithThePlayer() {
        ZoomablePlayerScreenActivity2 player = play(a, a).get();
        // "3", "0" give 30 s and "1", "0", "0" give 1 minute, which is 60 s. At 31 s the player is
        // still open, so the 30 s timer was dropped; at 61 s the 60 s timer has closed it.
        setSleepTimer(player, "3", "0");
        setSleepTimer(player, "1", "0", "0");
        idle(Duration.ofSeconds(31));
        assertFalse(player.isFinishing());
        idle(Duration.ofSeconds(30));
        assertTrue(player.isFinishing());

        // a player closed before its timer runs out is left alone
        ActivityController<ZoomablePlayerScreenActivity2> closed = play(a, a);
        setSleepTimer(closed.get(), "3", "0");
        // The full lifecycle runs down before the 30 s timer is due, and 31 s later the destroyed
        // activity has not been asked to finish.
        closed.pause().stop().destroy();
        idle(Duration.ofSeconds(31));
        assertFalse(closed.get().isFinishing());
    }

    @Test
    public void nextAndPreviousMoveThroughTheFolder() {
        // Opening b from the list a, b, c puts c next and a two steps back.
        ZoomablePlayerScreenActivity2 player = play(b, a, b, c).get();
        player.videoPlayer.nextButton.performClick();
        idle(Duration.ZERO);
        assertEquals(c.getAbsolutePath(), playing());
        // past the end nothing changes; a finished video goes on to the next
        player.videoPlayer.nextButton.performClick();
        // This is read without idling because a next at the end changes nothing.
        assertEquals(c.getAbsolutePath(), player.currentPath);
        player.videoPlayer.previousButton.performClick();
        player.videoPlayer.previousButton.performClick();
        idle(Duration.ZERO);
        assertEquals(a.getAbsolutePath(), playing());
        // 100 ms past the reported duration lets the shadow player complete a, and completion
        // moves on to b.
        idle(Duration.ofMillis(VideoMedia.DURATION + 100));
        assertEquals(b.getAbsolutePath(), playing());
        // the finished video starts over when opened again, with no offer to resume at its end
        player.videoPlayer.previousButton.performClick();
        idle(Duration.ZERO);
        // Playing right after opening a again, the video played to its end, means no resume dialog
        // held back playback.
        assertTrue(ZoomableVideoPlayer.mediaPlayer.isPlaying());
    }

    @Test
    public void showsTheChosenSrtAsCaptionsAndKeepsIt() throws Exception {
        // The file sits beside a.mp4, with cues at 1000–3000 ms and 4000–5500 ms.
        File srt = new File(a.getParentFile(), "a.srt");
        Files.write(srt.toPath(), "1\r\n00:00:01,000 --> 00:00:03,000\r\nHello\r\n\r\n2\r\n00:00:04,000 --> 00:00:05,500\r\nWorld\r\n".getBytes());
        ActivityController<ZoomablePlayerScreenActivity2> controller = play(a, a);
        ZoomablePlayerScreenActivity2 player = controller.get();
        menu(player, R.id.menu_subtitle);
        // The file list reuses the rv_recentque id, and its first row is taken as the new srt,
        // which is the only subtitle file in the folder.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_show).performClick();
        idle(Duration.ZERO);
        RecyclerView files = ShadowDialog.getLatestDialog().findViewById(R.id.rv_recentque);
        files.getChildAt(0).performClick();
        // At 1.5 s the clock is inside the first cue; 2 s later, at 3.5 s, it falls between the
        // cues, so the view is empty.
        idle(Duration.ofMillis(1500));
        assertEquals("Hello", player.videoPlayer.captionsView.getText().toString());
        idle(Duration.ofSeconds(2));
        assertEquals("", player.videoPlayer.captionsView.getText().toString());

        controller.pause().stop().destroy();
        ZoomablePlayerScreenActivity2 again = play(a, a).get();
        // Reopening a shows the resume dialog, and starting over from 0 reaches the second cue at
        // 4.5 s, so the subtitle choice outlived the destroyed activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_start_over).performClick();
        idle(Duration.ofMillis(4500));
        assertEquals("World", again.videoPlayer.captionsView.getText().toString());
    }

    @Test
    public void resumesWhereTheVideoWasLeft() {
        ActivityController<ZoomablePlayerScreenActivity2> first = play(a, a);
        // Five seconds of play give a position that destroying the activity stores for a.
        idle(Duration.ofSeconds(5));
        int left = ZoomableVideoPlayer.mediaPlayer.getCurrentPosition();
        first.pause().stop().destroy();

        ActivityController<ZoomablePlayerScreenActivity2> second = play(a, a);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_resume).performClick();
        idle(Duration.ZERO);
        // it goes on from there (the clock moves a frame or two meanwhile)
        int position = ZoomableVideoPlayer.mediaPlayer.getCurrentPosition();
        // The resumed position must not fall behind the stored one and may be at most 100 ms ahead
        // of it.
        assertTrue(left >= 5_000 && position >= left && position < left + 100);
        assertTrue(ZoomableVideoPlayer.mediaPlayer.isPlaying());

        // played to its end, it starts over next time
        idle(Duration.ofMillis(VideoMedia.DURATION));
        second.pause().stop().destroy();
        play(a, a);
        assertTrue(ZoomableVideoPlayer.mediaPlayer.isPlaying());
    }

    @Test
    public void recentQueueListsNewestFirstOnceAndDeletes() {
        // a plays, next moves to b, previous returns to a. The queue then lists a before b and
        // holds a only once, even though it was opened twice.
        ZoomablePlayerScreenActivity2 player = play(a, a, b).get();
        player.videoPlayer.nextButton.performClick();
        idle(Duration.ZERO);
        player.videoPlayer.previousButton.performClick();
        idle(Duration.ZERO);

        menu(player, R.id.menu_recent_queue);
        RecyclerView queue = ShadowDialog.getLatestDialog().findViewById(R.id.rv_recentque);
        assertEquals(2, queue.getAdapter().getItemCount());
        assertEquals("a.mp4", ((TextView) queue.getChildAt(0).findViewById(R.id.tv_foldername)).getText().toString());
        assertEquals("b.mp4", ((TextView) queue.getChildAt(1).findViewById(R.id.tv_foldername)).getText().toString());

        // a row's delete leaves the table; the next opening lists one video
        queue.getChildAt(0).findViewById(R.id.iv_more).performClick();
        clickPopupItem(player, R.id.menu_delete);
        assertEquals(1, queue.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();
        // Reopening after dismissal still gives one row, so the delete reached storage and not
        // just the adapter.
        menu(player, R.id.menu_recent_queue);
        RecyclerView reopened = ShadowDialog.getLatestDialog().findViewById(R.id.rv_recentque);
        assertEquals(1, reopened.getAdapter().getItemCount());

        // tapping a row plays that video
        reopened.getChildAt(0).performClick();
        // The remaining row is b; two seconds give the switch time to open it.
        idle(Duration.ofSeconds(2));
        assertEquals(b.getAbsolutePath(), playing());
    }
}
