package app.ads2;

import android.content.Context;
import java.util.Set;

public final class DeviceSignalsProvider implements Provider3 {
    public final Provider4 adSettings;
    public final Provider4<Context> appContextProvider;
    public final Provider4<Set<String>> keywords;

    public DeviceSignalsProvider(Provider4 adSettings, Provider4<Context> appContextProvider, Provider4<Set<String>> keywords) {
        this.adSettings = adSettings;
        this.appContextProvider = appContextProvider;
        this.keywords = keywords;
    }

    @Override
    public final Object get() {
        return new SetProvider((ListeningExecutor) adSettings.get(), appContextProvider.get(), keywords.get());
    }
}
