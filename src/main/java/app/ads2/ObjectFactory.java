/*
 * Provider3 that returns a new RegexMatcher on every get() call.
 */
package app.ads2;

public final class ObjectFactory implements Provider3 {
    @Override
    public final Object get() {
        return new RegexMatcher();
    }
}
