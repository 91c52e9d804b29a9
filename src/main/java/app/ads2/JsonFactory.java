/*
 * Provider that returns a new StringPair on every get() call.
 */
package app.ads2;

public final class JsonFactory implements Provider3 {
    @Override
    public final Object get() {
        return new StringPair();
    }
}
