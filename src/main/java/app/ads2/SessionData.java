package app.ads2;

/**
 * The data of an ad session (ViewAdEvent, SessionHolder2). It declares no calls.
 */
public interface SessionData {
}
