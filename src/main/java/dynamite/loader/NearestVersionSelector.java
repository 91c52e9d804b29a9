package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Picks the local module unless the remote one is strictly newer; 0 when neither exists.
public final class NearestVersionSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions helper) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = helper.do__5(context, moduleId);
        result.do__5 = localVersion;
        // do__6 gets false when a local version exists and true when it is 0.
        int remoteVersion = localVersion != 0 ? helper.do__6(context, moduleId, false) : helper.do__6(context, moduleId, true);
        result.if__3 = remoteVersion;
        if (result.do__5 == 0 && remoteVersion == 0) {
            result.for__3 = 0;
        } else if (result.do__5 >= result.if__3) {
            result.for__3 = -1;
        } else {
            result.for__3 = 1;
        }
        return result;
    }
}
