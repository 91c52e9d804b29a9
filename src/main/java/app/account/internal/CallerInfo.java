/*
 * Immutable record of a caller's package, action, request code and enabled flag; each value is
 * fixed once the constructor assigns it.
 */
package app.account.internal;

public final class CallerInfo {

    public final String packageName;

    public final String action;

    public final int requestCode;

    public final boolean enabled;

    // the third argument is accepted but not stored
    public CallerInfo(String packageName, String action, boolean ignoredFlag, int requestCode, boolean enabled) {
        this.packageName = packageName;
        this.action = action;
        this.requestCode = requestCode;
        this.enabled = enabled;
    }
}
