/*
 * Runs a Request2 through an implementer and returns its typed result.
 */
package app.request;

public interface RequestRunner {

    <T> T runRequest(Request2<T> request);

    interface Request2<T> {
        T execute();
    }
}
