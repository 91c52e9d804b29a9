package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Picks the remote module unless the local one is strictly newer; 0 when neither exists.
public final class NewerVersionSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions helper) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = helper.do__5(context, moduleId);
        result.do__5 = localVersion;
        // The remote version is always queried with true, whatever the local result.
        int remoteVersion = helper.do__6(context, moduleId, true);
        result.if__3 = remoteVersion;
        if (localVersion != 0 || remoteVersion != 0) {
            // Ties go remote. Local 4 with remote 4 gives 1, and local 5 with remote 4 gives -1.
            if (remoteVersion >= localVersion) {
                result.for__3 = 1;
                return result;
            }
            result.for__3 = -1;
            return result;
        }
        result.for__3 = 0;
        return result;
    }
}
