package app.ads2;

import android.content.Context;

public final class BatterySignalSource {
    public final ListeningExecutor batteryExecutor;
    public final Context batteryContext;

    public BatterySignalSource(ListeningExecutor batteryExecutor, Context batteryContext) {
        this.batteryExecutor = batteryExecutor;
        this.batteryContext = batteryContext;
    }
}
