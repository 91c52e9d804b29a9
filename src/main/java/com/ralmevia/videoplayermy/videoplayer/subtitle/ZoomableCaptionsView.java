package com.ralmevia.videoplayermy.videoplayer.subtitle;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the subtitle cue that covers the player's position. A file is parsed once into subtitles
 * (file order) and cues (by start time); update(position) then picks the cue to show.
 */
public class ZoomableCaptionsView extends AppCompatTextView {

    public enum SubtitleFormat {
        SUBRIP
    }

    /**
     * One subtitle: shown from start to end (milliseconds), text lines joined by '\n'.
     */
    public static class Cue {
        public final long start, end;
        public final String text;

        public Cue(long start, long end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }

    /**
     * The loaded file's cues, null when no subtitle is chosen.
     */
    public List<Cue> subtitles;
    public TreeMap<Long, Cue> cues = new TreeMap<>();

    public ZoomableCaptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(File file, SubtitleFormat format) throws IOException {
        try (Scanner scanner = new Scanner(file, "UTF-8")) {
            subtitles = parseSubRip(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "");
        }
        cues = new TreeMap<>();
        for (Cue cue : subtitles) {
            cues.put(cue.start, cue);
        }
    }

    /**
     * Shows the last cue starting at or before position while position is before its end.
     */
    public void update(long position) {
        Map.Entry<Long, Cue> entry = cues.floorEntry(position);
        if (entry != null && position < entry.getValue().end) {
            setText(Html.fromHtml(entry.getValue().text.replace("\n", "<br>")));
        } else {
            setText("");
        }
    }

    private static final Pattern TIMING = Pattern.compile(
            "(\\d+):(\\d{1,2}):(\\d{1,2})[,.](\\d{1,3})\\s*-->\\s*(\\d+):(\\d{1,2}):(\\d{1,2})[,.](\\d{1,3})");

    /**
     * SubRip: blocks split by blank lines, each an index line, a timing line
     * "00:01:02,500 --> 00:01:04,000" and the text lines. Blocks without a timing line are skipped.
     */
    public static List<Cue> parseSubRip(String text) {
        List<Cue> list = new ArrayList<>();
        String[] blocks = text.replace("\uFEFF", "").replace("\r\n", "\n").replace('\r', '\n').trim().split("\n\\s*\n");
        for (String block : blocks) {
            String[] lines = block.trim().split("\n");
            for (int i = 0; i < lines.length; i++) {
                Matcher m = TIMING.matcher(lines[i]);
                if (m.find()) {
                    StringBuilder cue = new StringBuilder();
                    for (int j = i + 1; j < lines.length; j++) {
                        cue.append(j > i + 1 ? "\n" : "").append(lines[j].trim());
                    }
                    list.add(new Cue(millis(m, 1), millis(m, 5), cue.toString()));
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Hours, minutes, seconds and the fraction from group on; "5" as a fraction is 500 ms.
     */
    static long millis(Matcher m, int group) {
        String fraction = (m.group(group + 3) + "00").substring(0, 3);
        return ((Long.parseLong(m.group(group)) * 60 + Long.parseLong(m.group(group + 1))) * 60
                + Long.parseLong(m.group(group + 2))) * 1000 + Long.parseLong(fraction);
    }
}
