package app.ads2;

/**
 * The base of a loaded ad session (AppOpenAdShower, ViewBinder, ViewAdEvent): holds the session's data;
 * subclasses release their own views in destroy() after calling this one.
 */
public abstract class SessionEvent {
    protected final SessionData sessionData;

    protected SessionEvent(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    /** Releases the session; the base holds nothing to release. */
    public void destroy() {
    }
}
