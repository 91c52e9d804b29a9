package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.Context;

public final class AppInfoFactory implements Provider3 {
    public final Provider4<Context> contextProvider;

    public AppInfoFactory(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return provide(contextProvider.get());
    }

    public static ApplicationInfo provide(Context context) {
        return context.getApplicationInfo();
    }
}
