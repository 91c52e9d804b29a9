package app.ads2;

public final class ViewMonitorStateContributionFactory implements Provider3 {
    public final ConfigModule configHolder;
    public final Provider4<ViewMonitor> viewMonitor;

    public ViewMonitorStateContributionFactory(ConfigModule configHolder, Provider4<ViewMonitor> viewMonitor) {
        this.configHolder = configHolder;
        this.viewMonitor = viewMonitor;
    }

    @Override
    public final Object get() {
        return new Binding<>(viewMonitor.get(), Executors2.executor);
    }
}
