package app.ads2;

import java.util.concurrent.Executor;

public final class ViewabilityBindingFactory implements Provider3 {
    public final ViewModule viewModule;
    public final Provider4 valueProvider4;

    public ViewabilityBindingFactory(ViewModule viewModule, Provider4 valueProvider4) {
        this.viewModule = viewModule;
        this.valueProvider4 = valueProvider4;
    }

    @Override
    public final Object get() {
        return new Binding((T) viewModule, (Executor) valueProvider4.get());
    }
}
