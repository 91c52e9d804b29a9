package app.ads2;

import android.content.Context;

public final class SignalSenderFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4 signalHolderProvider;
    public final Provider4 nameHolderProvider;

    public SignalSenderFactory(Provider4<Context> contextProvider, Provider4 signalHolderProvider, Provider4 nameHolderProvider) {
        this.contextProvider = contextProvider;
        this.signalHolderProvider = signalHolderProvider;
        this.nameHolderProvider = nameHolderProvider;
    }

    @Override
    public final Object get() {
        // The signal sender: its type is not declared (raw field)
        throw new UnsupportedOperationException("The signal sender is not available");
    }
}
