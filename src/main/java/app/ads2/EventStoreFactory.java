/*
 * Builds a new EventStore on every get(), resolving its context, storage, event bus and crypto
 * providers in that order at call time.
 */
package app.ads2;

import android.content.Context;

public final class EventStoreFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<EventStorage> storageProvider;
    public final Provider4<EventBus> clockProvider;
    public final Provider4<EventCrypto> cryptoProvider;

    public EventStoreFactory(Provider4<Context> contextProvider2, Provider4<EventStorage> storageProvider2, Provider4<EventBus> clockProvider2, Provider4<EventCrypto> cryptoProvider2) {
        this.contextProvider = contextProvider2;
        this.storageProvider = storageProvider2;
        this.clockProvider = clockProvider2;
        this.cryptoProvider = cryptoProvider2;
    }

    @Override
    public final Object get() {
        // Whether the four parts are shared between stores depends on the providers passed in, not
        // on this factory.
        return new EventStore(this.contextProvider.get(), this.storageProvider.get(), this.clockProvider.get(), this.cryptoProvider.get());
    }
}
