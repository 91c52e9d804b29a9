package platform;

/**
 * The app the crash reporter runs for: its options, until it is deleted.
 */
public final class InsetsDispatcher {
    public final Options options;
    public boolean deleted;

    public InsetsDispatcher(Options options) {
        this.options = options;
    }

    public static final class Options {
        public final String appId;

        public Options(String appId) {
            this.appId = appId;
        }
    }

    public void checkState() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
