package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Picks the local module unless the remote one is strictly newer; 0 when neither exists.
public final class NearestVersionSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleId, DynamiteModule.VersionPolicy.zza helper) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        int localVersion = helper.getLocalVersion(context, moduleId);
        result.zzir = localVersion;
        // The remote version query gets false when a local version exists and true when it is 0.
        int remoteVersion = localVersion != 0 ? helper.zza(context, moduleId, false) : helper.zza(context, moduleId, true);
        result.zzis = remoteVersion;
        if (result.zzir == 0 && remoteVersion == 0) {
            result.zzit = 0;
        } else if (result.zzir >= result.zzis) {
            result.zzit = -1;
        } else {
            result.zzit = 1;
        }
        return result;
    }
}
