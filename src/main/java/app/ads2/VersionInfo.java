/*
 * Holds major, minor and patch numbers as three final ints.
 */
package app.ads2;

public final class VersionInfo {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionInfo(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
