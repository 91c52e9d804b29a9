/*
 * Queries both the local and remote versions every time, the remote one with flag true. It stores
 * them in zzir and zzis before setting the zzit selection.
 */
package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Picks the remote module unless the local one is strictly newer; 0 when neither exists.
public final class NewerVersionSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleId, DynamiteModule.VersionPolicy.zza helper) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        int localVersion = helper.getLocalVersion(context, moduleId);
        result.zzir = localVersion;
        int remoteVersion = helper.zza(context, moduleId, true);
        result.zzis = remoteVersion;
        if (localVersion != 0 || remoteVersion != 0) {
            // Ties go to remote: local 4 and remote 4 give 1, while local 6 and remote 4 give -1.
            // A zero side loses to any positive version.
            if (remoteVersion >= localVersion) {
                result.zzit = 1;
                return result;
            }
            result.zzit = -1;
            return result;
        }
        result.zzit = 0;
        return result;
    }
}
