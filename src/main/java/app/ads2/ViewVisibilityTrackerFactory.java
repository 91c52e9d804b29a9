package app.ads2;

import android.content.Context;
import java.util.Set;

public final class ViewVisibilityTrackerFactory implements Provider3 {
    public final Provider4<Context> context;
    public final Provider4<Set<Binding<CallbackRegistrar>>> registrarSet;
    public final Provider4<AdConfiguration> httpClient;

    public ViewVisibilityTrackerFactory(Provider4<Context> context, Provider4<Set<Binding<CallbackRegistrar>>> registrarSet, Provider4<AdConfiguration> httpClient) {
        this.context = context;
        this.registrarSet = registrarSet;
        this.httpClient = httpClient;
    }

    @Override
    public final Object get() {
        return new ViewVisibilityTracker(context.get(), registrarSet.get(), httpClient.get());
    }
}
