package app.ads2;

public final class ThrottleContributionFactory implements Provider3 {
    public final ConfigModule configHolder;
    public final Provider4<SyncMonitor> syncMonitor;

    public ThrottleContributionFactory(ConfigModule configHolder, Provider4<SyncMonitor> syncMonitor) {
        this.configHolder = configHolder;
        this.syncMonitor = syncMonitor;
    }

    @Override
    public final Object get() {
        return new Binding<>(syncMonitor.get(), Executors2.executor);
    }
}
