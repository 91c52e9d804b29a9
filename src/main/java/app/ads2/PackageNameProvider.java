/*
 * Provides the application's package name from the supplied Context, checking that it is not null
 * before returning it.
 */
package app.ads2;

import android.content.Context;

public final class PackageNameProvider
implements Provider3 {
    public final Provider4<Context> contextProvider;

    public PackageNameProvider(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static String providePackageName(Context context) {
        String packageName = context.getPackageName();
        // Ties the provider's contract to the rule that this binding must not return null, so a
        // missing package name is flagged here and not passed on silently.
        Preconditions.AdLogger.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }

    @Override
    public final Object get() {
        return PackageNameProvider.providePackageName((Context)this.contextProvider.get());
    }
}
