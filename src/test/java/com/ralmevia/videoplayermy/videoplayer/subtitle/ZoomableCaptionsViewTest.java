package com.ralmevia.videoplayermy.videoplayer.subtitle;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SubRip parse alone: it needs no app (the View class needs Robolectric to load). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZoomableCaptionsViewTest {
    @Test
    public void parsesSubRipTimingsAndText() {
        List<ZoomableCaptionsView.Cue> cues = ZoomableCaptionsView.parseSubRip(
                "\uFEFF1\r\n00:00:01,500 --> 00:00:03,000\r\nHello\r\n<i>there</i>\r\n\r\n"
                        + "no timing here\n\n"
                        + "3\n01:02:03.4 --> 01:02:05.45\nLast\n");
        assertEquals(2, cues.size());
        assertEquals(1_500, cues.get(0).start);
        assertEquals(3_000, cues.get(0).end);
        assertEquals("Hello\n<i>there</i>", cues.get(0).text);
        // a short fraction counts in tenths and hundredths: ".4" is 400 ms, ".45" 450 ms
        assertEquals(3_723_400, cues.get(1).start);
        assertEquals(3_725_450, cues.get(1).end);
        assertEquals("Last", cues.get(1).text);
    }
}
