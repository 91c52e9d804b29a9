package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Selection -1 picks the local module, 1 the remote one.
public final class LocalFirstSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions helper) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        // A non-zero local version ends the search, so do__6 is never called and if__3 is left
        // unset.
        int localVersion = helper.do__5(context, moduleId);
        result.do__5 = localVersion;
        if (localVersion != 0) {
            result.for__3 = -1;
        } else {
            int remoteVersion = helper.do__6(context, moduleId, true);
            result.if__3 = remoteVersion;
            if (remoteVersion != 0) {
                result.for__3 = 1;
            }
        }
        // When both versions are 0, for__3 keeps whatever value the result was built with.
        return result;
    }
}
