package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Default IVersions. Both methods pass straight to DynamiteModule, and isV2 is forwarded
 * unchanged.
 */
public final class DynamiteVersionReader implements DynamiteModule.VersionPolicy.IVersions {
    @Override
    public final int do__5(Context context, String moduleId) {
        return DynamiteModule.do__6(context, moduleId);
    }

    @Override
    public final int do__6(Context context, String moduleId, boolean isV2) throws DynamiteModule.LoadingException {
        return DynamiteModule.do__7(context, moduleId, isV2);
    }
}
