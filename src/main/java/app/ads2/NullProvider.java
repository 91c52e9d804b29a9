/*
 * Provider that ignores its constructor argument and always returns null from get.
 */
package app.ads2;

public final class NullProvider implements Provider3 {
    public NullProvider(AdResponseHolder adResponseHolder) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
