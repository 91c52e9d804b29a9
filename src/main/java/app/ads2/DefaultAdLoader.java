/*
 * Subclass of NetworkError that only passes the HTTP response to its parent constructor.
 */
package app.ads2;

public final class DefaultAdLoader extends NetworkError
{
    public DefaultAdLoader(HttpResponse response) {
        super(response);
    }
}
