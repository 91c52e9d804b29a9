package app.ads2;

import java.util.Collections;

public final class AppEventSourceSetFactory implements Provider3 {
    public final Provider4<AppEventSource> appEventSource;

    public AppEventSourceSetFactory(Provider4<AppEventSource> appEventSource) {
        this.appEventSource = appEventSource;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(appEventSource.get(), Executors2.executor));
    }
}
