/*
 * Retry settings that default to a 2500 ms timeout, one retry and a multiplier of 1.0.
 */
package app.ads2;

public final class TimeoutConfig {
    public final int maxRetries;

    public final float backoffMultiplier;

    public int retryCount;

    public int timeoutMillis;

    public TimeoutConfig() {
        this.timeoutMillis = 2500;
        this.maxRetries = 1;
        this.backoffMultiplier = 1.0f;
    }
}
