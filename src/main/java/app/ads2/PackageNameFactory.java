package app.ads2;

import android.content.Context;

public final class PackageNameFactory implements Provider3 {
    public final Provider4<Context> clientContextForPackage;

    public PackageNameFactory(Provider4<Context> clientContextForPackage) {
        this.clientContextForPackage = clientContextForPackage;
    }

    @Override
    public final Object get() {
        return provide(clientContextForPackage.get());
    }

    public static String provide(Context context) {
        return context.getPackageName();
    }
}
