package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Selection -1 picks the local module, 1 the remote one.
public final class LocalFirstSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleId, DynamiteModule.VersionPolicy.zza helper) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        // A non-zero local version ends the search, so the remote version is never queried and zzis is
        // left unset.
        int localVersion = helper.getLocalVersion(context, moduleId);
        result.zzir = localVersion;
        if (localVersion != 0) {
            result.zzit = -1;
        } else {
            int remoteVersion = helper.zza(context, moduleId, true);
            result.zzis = remoteVersion;
            if (remoteVersion != 0) {
                result.zzit = 1;
            }
        }
        // When both versions are 0, zzit (the selection) keeps whatever value the result was built with.
        return result;
    }
}
