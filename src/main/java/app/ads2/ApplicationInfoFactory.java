package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.Context;

public final class ApplicationInfoFactory implements Provider3 {
    public final Provider4<Context> moduleContext;

    public ApplicationInfoFactory(Provider4<Context> moduleContext) {
        this.moduleContext = moduleContext;
    }

    @Override
    public final Object get() {
        return provide(moduleContext.get());
    }

    public static ApplicationInfo provide(Context context) {
        return context.getApplicationInfo();
    }
}
