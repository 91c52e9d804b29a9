/*
 * Reports whether the previous session ended in a crash. An existing marker file counts as a crash
 * and is deleted, so it is reported once. Otherwise a previous session ID must exist and pass the
 * validator.
 */
package crash;

import java.util.concurrent.Callable;

import logs.Log;

public class CrashMarkerCheck
    implements Callable<Boolean>
{
    public final CrashHandler owner;

    @Override
    public Boolean call() throws Exception {
        SessionController session = owner.controller;
        boolean result;
        if (!session.fileStore.markerFile().exists()) {
            String previousID = session.getPreviousSessionId();
            result = previousID != null && session.validator.isValid(previousID);
        } else {
            Log.logger.log("Found previous crash marker.");
            session.fileStore.markerFile().delete();
            result = true;
        }
        return result;
    }


    public CrashMarkerCheck(CrashHandler owner) {
        this.owner = owner;
    }
}
