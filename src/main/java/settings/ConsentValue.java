package settings;

/**
 * The crash reporter's settings for one upload: whether reports may be sent.
 */
public final class ConsentValue {
    public final boolean sendReports;

    public ConsentValue(boolean sendReports) {
        this.sendReports = sendReports;
    }
}
