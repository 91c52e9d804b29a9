package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Selection 1 picks the remote module, -1 the local one.
public final class RemoteFirstSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleId, DynamiteModule.VersionPolicy.zza helper) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        // A version of 0 means no remote module. Only then is the local version queried, so zzir (the
        // local version) is left unset when remote wins.
        int remoteVersion = helper.zza(context, moduleId, true);
        result.zzis = remoteVersion;
        if (remoteVersion != 0) {
            result.zzit = 1;
        } else {
            int localVersion = helper.getLocalVersion(context, moduleId);
            result.zzir = localVersion;
            if (localVersion != 0) {
                result.zzit = -1;
            }
        }
        // When both versions are 0, zzit (the selection) keeps whatever value the result was built with.
        return result;
    }
}
