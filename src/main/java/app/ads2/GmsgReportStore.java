package app.ads2;

import java.util.LinkedHashSet;
import java.util.Set;

import app.ads2.Preconditions.AdLogger;

/** The GMSG paths an ad web view had no handler for, kept for the unhandled-GMSG report. */
public final class GmsgReportStore {
    public final Set<String> paths = new LinkedHashSet<>();

    public final synchronized void store(String path) {
        if (paths.add(path)) {
            AdLogger.debug("Unhandled GMSG stored: " + path);
        }
    }
}
