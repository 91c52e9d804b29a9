package app.ads2;

/**
 * A pending flag that FlagResetTask clears.
 */
public final class FlagHolder {
    public volatile boolean pending;
}
