/*
 * Each get() builds a subscriber set from the current SubscriberSource and Executor through
 * SubscriberUtil.subscribersOf.
 */
package app.ads2;

import app.ads2.Preconditions;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider6 implements Provider3 {
    public final Provider4<Executor> executor;
    public final Provider4<SubscriberSource> subscriberSource;

    public SetProvider6(SubscriberUtil subscriberModule, Provider4<SubscriberSource> subscriberSource, Provider4<Executor> executor) {
        this.subscriberSource = subscriberSource;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        Set subscribersOf = SubscriberUtil.subscribersOf(this.subscriberSource.get(), this.executor.get());
        // A null set fails here with this message instead of being returned.
        Preconditions.checkNotNull(subscribersOf, "Cannot return null from a non-@Nullable @Provides method");
        return subscribersOf;
    }
}
