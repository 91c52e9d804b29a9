/*
 * Fetches a string asynchronously from a primary source or a fallback.
 */
package app.ads2;

public interface StringFetcher {

    public ExecutableFuture<String> fetchPrimary(String signature);

    public ExecutableFuture<String> fetchFallback(String query);

}
