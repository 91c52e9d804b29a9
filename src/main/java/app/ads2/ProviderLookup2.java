package app.ads2;

import android.content.Context;

public final class ProviderLookup2 implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<SlotRequestHolder> slotRequestHolderProvider;

    public ProviderLookup2(Provider4<Context> contextProvider, Provider4<SlotRequestHolder> slotRequestHolderProvider) {
        this.contextProvider = contextProvider;
        this.slotRequestHolderProvider = slotRequestHolderProvider;
    }

    @Override
    public final Object get() {
        return new ClientStateTracker(contextProvider.get(), slotRequestHolderProvider.get());
    }
}
