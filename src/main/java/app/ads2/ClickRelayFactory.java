package app.ads2;

public final class ClickRelayFactory implements Provider3 {
    public final Provider4<ClickEventDispatcher> clickDispatcherProvider;

    public ClickRelayFactory(Provider4<ClickEventDispatcher> clickDispatcherProvider) {
        this.clickDispatcherProvider = clickDispatcherProvider;
    }

    @Override
    public final Object get() {
        return new ClickRelay(clickDispatcherProvider.get());
    }
}
