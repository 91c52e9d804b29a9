package app.ads2;

/**
 * A failed network request, with the HTTP response it got (null when none came).
 */
public class NetworkError extends Exception {
    public final HttpResponse response;

    public NetworkError(HttpResponse response) {
        this.response = response;
    }
}
