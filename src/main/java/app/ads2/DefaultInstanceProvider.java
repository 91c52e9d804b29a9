/*
 * A provider that returns a new Event on every get call.
 */
package app.ads2;

public final class DefaultInstanceProvider implements Provider3 {
    @Override
    public final Object get() {
        return new Event();
    }
}
