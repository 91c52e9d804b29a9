package crash;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

/**
 * The crash reporter's session files: "<session id>BeginSession.cls" starts a session, its parts
 * are "<session id>...cls", and a part still being written ends in ".cls_temp". A crash marker
 * file is left while the app runs and removed on a clean exit.
 */
public final class SessionController {
    public static final int SESSION_ID_LENGTH = 35;

    public final FileStore fileStore;
    public final Validator validator;

    public SessionController(File filesDir, Validator validator) {
        this.fileStore = new FileStore(filesDir);
        this.validator = validator;
    }

    /**
     * Whether a session id names a session worth reporting.
     */
    public interface Validator {
        boolean isValid(String sessionId);
    }

    public static final class FileStore {
        public final File filesDir;

        public FileStore(File filesDir) {
            this.filesDir = filesDir;
        }

        public File markerFile() {
            return new File(filesDir, "crash_marker");
        }
    }

    /**
     * Session parts left unfinished.
     */
    public static final class PartFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String name) {
            return name.endsWith(".cls_temp");
        }
    }

    public File filesDir() {
        return fileStore.filesDir;
    }

    public static File[] listSessionParts(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files != null ? files : new File[0];
    }

    public static String getSessionIdFromFile(File file) {
        String name = file.getName();
        return name.length() > SESSION_ID_LENGTH ? name.substring(0, SESSION_ID_LENGTH) : name;
    }

    /**
     * The session before the current one: the second newest to begin, or null.
     */
    public String getPreviousSessionId() {
        File[] begun = listSessionParts(filesDir(), (dir, name) -> name.endsWith("BeginSession.cls"));
        if (begun.length < 2) {
            return null;
        }
        Arrays.sort(begun, (a, b) -> b.getName().compareTo(a.getName()));
        return getSessionIdFromFile(begun[1]);
    }
}
