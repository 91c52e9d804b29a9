package app.ads2;

/** What timed out, given with a CacheTimeoutException. */
public final class TimeoutInfo {
}
