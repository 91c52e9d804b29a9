package app.ads2;

import java.util.Set;

public final class DisplayEmitterFactory implements Provider3 {
    public final Provider4 contextProvider;
    public final Provider4<Set<Binding<DisplayListener>>> displayListeners;
    public final Provider4<RequestConfig> requestConfigProvider;

    public DisplayEmitterFactory(Provider4 contextProvider, Provider4<Set<Binding<DisplayListener>>> displayListeners, Provider4<RequestConfig> requestConfigProvider) {
        this.contextProvider = contextProvider;
        this.displayListeners = displayListeners;
        this.requestConfigProvider = requestConfigProvider;
    }

    @Override
    public final Object get() {
        return new DisplayEmitter(contextProvider.get(), displayListeners.get(), requestConfigProvider.get());
    }
}
