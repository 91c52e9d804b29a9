package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageInfoFactory implements Provider3 {
    public final Provider4<Context> moduleContextForPackage;
    public final Provider4<ApplicationInfo> applicationInfoProvider;

    public PackageInfoFactory(Provider4<Context> moduleContextForPackage, Provider4<ApplicationInfo> applicationInfoProvider) {
        this.moduleContextForPackage = moduleContextForPackage;
        this.applicationInfoProvider = applicationInfoProvider;
    }

    @Override
    public final Object get() {
        Context context = moduleContextForPackage.get();
        ApplicationInfo info = applicationInfoProvider.get();
        try {
            return context.getPackageManager().getPackageInfo(info.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
