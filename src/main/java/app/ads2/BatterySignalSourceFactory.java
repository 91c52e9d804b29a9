package app.ads2;

import android.content.Context;

public final class BatterySignalSourceFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<Context> clientContextForBattery;

    public BatterySignalSourceFactory(Provider4<ListeningExecutor> executorProvider, Provider4<Context> clientContextForBattery) {
        this.executorProvider = executorProvider;
        this.clientContextForBattery = clientContextForBattery;
    }

    @Override
    public final Object get() {
        return new BatterySignalSource(executorProvider.get(), clientContextForBattery.get());
    }
}
