/*
 * Deletes all files of sessions that have a part file matched by PartFilter. A first scan collects
 * the session IDs of those part files. A second scan with an EventParcel built from the IDs lists
 * the files to delete.
 */
package crash;

import java.io.File;
import java.util.HashSet;

import logs.Log;

/**
 * Session cleaning task.
 */
public class SessionCleaner implements Runnable {

    public void run() {
        final SessionController reporter = this.reporter;
        SessionController.PartFilter sessionPartCondition = new SessionController.PartFilter();
        File[] sessionPartFiles = SessionController.listSessionParts(reporter.filesDir(), sessionPartCondition);
        HashSet ids = new HashSet<>();
        // i is used only as the index of the deletion loop below; the for-each doesn't touch it.
        int i = 0;
        for (File partFile : sessionPartFiles) {
            Log.logger.log("Found invalid session part file: " + partFile);
            ids.add(SessionController.getSessionIdFromFile(partFile));
        }
        // Skips the second scan when no matching part files were found.
        if (!ids.isEmpty()) {
            EventParcel sessionCondition = new EventParcel(reporter, ids);
            File[] toRemove = SessionController.listSessionParts(reporter.filesDir(), sessionCondition);
            int j = toRemove.length;

            while (i < j) {
                File sessionFile = toRemove[i];
                Log.logger.log("Deleting invalid session file: " + sessionFile);
                // The result of delete() is ignored, so a file that can't be removed stays in
                // place.
                sessionFile.delete();
                i++;
            }
        }

    }


    public SessionCleaner(SessionController reporter) {
        this.reporter = reporter;
    }


    public final SessionController reporter;
}
