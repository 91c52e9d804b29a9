/*
 * Unchecked exception that carries a message and a causing throwable.
 */
package app.request;

public class RequestException extends RuntimeException {
    public RequestException(String message, Throwable e) {
        super(message, e);
    }
}
