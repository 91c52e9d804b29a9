package com.ralmevia.videoplayermy.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start: mvn -q test-compile exec:java [-Dmedia=FOLDER] [-Dscreenshot=FILE.png].
 * Robolectric needs its JUnit runner to set up the device, so this runs AppStart through JUnitCore.
 */
public class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppStart.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
