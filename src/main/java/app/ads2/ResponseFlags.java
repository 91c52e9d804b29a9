package app.ads2;

/** Flags of the ad web view's request interception. */
public final class ResponseFlags {
    /** Fetch every resource the ad web view loads itself (for network tracing). */
    public static final Flag<Boolean> interceptAll = Flag.create("gads:webview:intercept_all_requests", false);

    private ResponseFlags() {
    }
}
