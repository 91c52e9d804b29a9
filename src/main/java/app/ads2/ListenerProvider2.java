package app.ads2;

public final class ListenerProvider2 implements Provider3 {
    public final ServiceBinder mediaLoader;
    public final Provider4<HistoryHolder> historyProvider;

    public ListenerProvider2(ServiceBinder mediaLoader, Provider4<HistoryHolder> historyProvider) {
        this.mediaLoader = mediaLoader;
        this.historyProvider = historyProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(historyProvider.get(), Executors2.executor);
    }
}
