package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Selection 1 picks the remote module, -1 the local one.
public final class RemoteFirstSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions helper) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        // A version of 0 means no remote module. Only then is the local version queried, so do__5
        // is left unset when remote wins.
        int remoteVersion = helper.do__6(context, moduleId, true);
        result.if__3 = remoteVersion;
        if (remoteVersion != 0) {
            result.for__3 = 1;
        } else {
            int localVersion = helper.do__5(context, moduleId);
            result.do__5 = localVersion;
            if (localVersion != 0) {
                result.for__3 = -1;
            }
        }
        // When both versions are 0, for__3 keeps whatever value the result was built with.
        return result;
    }
}
