/*
 * Small helpers for text and views: formatting durations and millisecond timestamps, zero padding,
 * a short scale bounce, and cleaning up file names.
 */
package app.ui;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

public class TimeUtils {
	/**
	 * Takes seconds. For example, 3725 gives "01:02:05" and 125 gives "02:05", because hours
	 * appear only when they are not zero.
	 */
	public static String formatDuration(long duration) {
		long hours = duration / 3600;
		long minutes = duration % 3600 / 60;
		long seconds = duration % 60;

		if (hours != 0) {
			return String.format("%02d:%02d:%02d", hours, minutes, seconds);
		} else {
			return String.format("%02d:%02d", minutes, seconds);
		}
	}

	public static String padZero(int value) {
		if (value < 10) {
			return "0" + value;
		}
		return value + "";
	}

    public static String formatTimestamp(String timeStamp) {
	    if (timeStamp == null) return "";

	    // Takes milliseconds as text and throws NumberFormatException if the text is not a number;
	    // the division drops the leftover milliseconds.
	    long timeStampLong = Long.parseLong(timeStamp.trim());
	    timeStampLong = (long) Math.floor(timeStampLong/1000);

	    String unPadded;
	    String pad = "00:";

	    // Under 60 seconds
	    if (timeStampLong <= 59) {
	        unPadded = pad + padZero((int)timeStampLong) + "";
        } else {
            // For example, "3725000" is 3725 s and 62 minutes, which is past 59, so it becomes
            // "01:", then "02:", then "05". "45000" gives "00:45".
            long minutes = (long) Math.floor(timeStampLong/60);

            if (minutes <= 59) {
                unPadded = "";
            } else {
                unPadded = padZero((int) Math.floor(minutes/60)) + ":";
                minutes = minutes % 60;
            }

            unPadded += padZero((int) minutes) + ":";
            unPadded += padZero(Integer.parseInt((timeStampLong%60)+""));
        }

        return unPadded;
    }

	public static Interpolator interpolator = new OvershootInterpolator();
	public static void bounceView(View view) {
		if (view == null) return;
		// Starts at 90% size and springs back to full size over 40 ms; the overshoot briefly
		// passes 100%.
		view.setScaleY(0.9f);
		view.setScaleX(0.9f);
		view.animate().scaleY(1f).scaleX(1f).setDuration(40L).setInterpolator(interpolator).start();
	}

	public static String stripExtension(String filename) {
		if (filename == null) return null;

		// Only the last dot counts, so "a.b.mp4" keeps "a.b", and a name that starts with its only
		// dot becomes empty.
		int pos = filename.lastIndexOf(".");
		if (pos == -1) {
			return filename;
		}
		return filename.substring(0, pos);
	}

	/**
	 * A file name as a title: the extension cut and dots and underscores turned into spaces, so
	 * "The.Movie_2019.mkv" gives "The Movie 2019".
	 */
	public static String cleanName(String filename) {
		if (filename == null) return null;
		return stripExtension(filename).replaceAll("[._]+", " ").trim();
	}
}
