/*
 * Holds a loader, request, loaded ad and its load time.
 */
package app.ads2;

public final class AdLoadState<AdT extends SessionEvent> {
    public AdLoader<AdT, ?, ?> loader;
    public AdRequestInfo request;
    public AdT ad;
    public long loadTime;
}
