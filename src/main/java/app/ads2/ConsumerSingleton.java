/*
 * Shared stateless Consumer: it casts each accepted object to Event and registers that event's
 * listener with AdUtils.AdLogger, together with Dispatcher2::sEventDispatcher.
 */
package app.ads2;

public final class ConsumerSingleton implements Consumer {
    public static final Consumer INSTANCE = new ConsumerSingleton();

    @Override
    public final void accept(Object event) {
        AdUtils.AdLogger.register(((Event) event).listener, Dispatcher2::sEventDispatcher);
    }
}
