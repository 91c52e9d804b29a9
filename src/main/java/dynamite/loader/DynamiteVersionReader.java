/*
 * Supplies version lookups to a VersionPolicy by passing the context, module id and flag unchanged
 * to DynamiteModule's static methods.
 */
package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionReader implements DynamiteModule.VersionPolicy.zza {
    @Override
    public final int getLocalVersion(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    @Override
    public final int zza(Context context, String moduleId, boolean isV2) throws DynamiteModule.LoadingException {
        return DynamiteModule.zza(context, moduleId, isV2);
    }
}
