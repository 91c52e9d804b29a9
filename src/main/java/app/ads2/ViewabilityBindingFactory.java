package app.ads2;

public final class ViewabilityBindingFactory implements Provider3 {
    public final ViewModule viewModule;
    public final Provider4 valueProvider4;

    public ViewabilityBindingFactory(ViewModule viewModule, Provider4 valueProvider4) {
        this.viewModule = viewModule;
        this.valueProvider4 = valueProvider4;
    }

    @Override
    public final Object get() {
        return new Binding<>(valueProvider4.get(), Executors2.executor);
    }
}
