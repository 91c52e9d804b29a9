package app.ads2;

/**
 * One of the creators in Google Play services that AdLoaderFactory is handed and keeps; nothing
 * asks it for an object.
 */
public final class SignalSourceE {
}
