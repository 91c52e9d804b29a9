/*
 * Holds one ClientEventLogger, fixed at construction and read directly as a field.
 */
package app.ads2;

public final class DelegateWrapper {

    public final ClientEventLogger delegate;

    public DelegateWrapper(ClientEventLogger delegate) {
        this.delegate = delegate;
    }
}
