package app.ads2;

/**
 * Something an ad request can be made for (AdRequest2). It declares no calls.
 */
public interface Requestable<T> {
}
