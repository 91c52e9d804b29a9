package app.ads2;

public final class ClickForwarderFactory implements Provider3 {
    public final Provider4<ClickDispatcher> clickDispatcherProvider;

    public ClickForwarderFactory(Provider4<ClickDispatcher> clickDispatcherProvider) {
        this.clickDispatcherProvider = clickDispatcherProvider;
    }

    @Override
    public final Object get() {
        return new ClickForwarder(clickDispatcherProvider.get());
    }
}
