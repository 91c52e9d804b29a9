package app.ads2;

/** Why an ad response was refused, and the URL to ping about it. */
public final class ErrorReason {
    public final String reason;
    public final String pingUrl;

    public ErrorReason(String reason, String pingUrl) {
        this.reason = reason;
        this.pingUrl = pingUrl;
    }
}
