/*
 * Supplies a Binding that pairs the AdResponseData from responseProvider with the shared
 * Executors2.executor. A new Binding is built on every get() call and passed through
 * AdLogger.checkNotNull.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class AdResponseProvider implements Provider3 {
    
    public final Provider4<AdResponseData> responseProvider;

    public AdResponseProvider(EmptyStubA stub, Provider4<AdResponseData> responseProvider) {
        this.responseProvider = responseProvider;
    }

    @Override
    public final Object get() {
        AdResponseData responseData = responseProvider.get();
        Binding binding = new Binding<>(responseData, Executors2.executor);
        AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
