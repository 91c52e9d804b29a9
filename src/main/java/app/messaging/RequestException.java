/*
 * A checked exception that carries a message; the int code argument is not stored.
 */
package app.messaging;

public final class RequestException extends Exception {

    public RequestException(int code, String message) {
        super(message);
    }
}
