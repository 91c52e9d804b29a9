package app.ads2;

import java.util.Collections;
import java.util.Set;

/**
 * Provides a set holding a single {@link Binding} of the provided item to the direct executor.
 */
public final class SetProvider5 implements Provider3 {
    public final Provider4<ItemListener> singleProvider;

    public SetProvider5(ItemViewState itemViewState, Provider4<ItemListener> singleProvider) {
        this.singleProvider = singleProvider;
    }

    @Override
    public final Object get() {
        ItemListener single = singleProvider.get();
        Set set = Collections.singleton(new Binding<>(single, Executors2.directExecutor));
        Preconditions.AdLogger.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
