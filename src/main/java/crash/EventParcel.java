/*
 * Filters a directory listing down to the files whose first 35 characters name one of the given
 * sessions.
 */
package crash;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Set;

/**
 * The files of the given sessions.
 */
public final class EventParcel implements FilenameFilter {
    public final SessionController controller;
    public final Set<String> sessionIds;

    public EventParcel(SessionController controller, Set<String> sessionIds) {
        this.controller = controller;
        this.sessionIds = sessionIds;
    }

    @Override
    public boolean accept(File dir, String name) {
        // The length check runs first, so substring is never called on a name shorter than an id.
        return name.length() >= SessionController.SESSION_ID_LENGTH
                && sessionIds.contains(name.substring(0, SessionController.SESSION_ID_LENGTH));
    }
}
