package app.ads2;

import java.util.Collections;

public final class ConfigLoadSetFactory implements Provider3 {
    public final ConfigModule configHolder;
    public final Provider4<ComponentConfig> config;

    public ConfigLoadSetFactory(ConfigModule configHolder, Provider4<ComponentConfig> config) {
        this.configHolder = configHolder;
        this.config = config;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(config.get(), Executors2.executor));
    }
}
