/*
 * Looks up string resources by name in the package that owns a known resource, returning null when
 * no string of that name exists.
 */
package app.account.internal;

import android.content.Context;
import android.content.res.Resources;

import javax.annotation.Nullable;

import app.ads2.Preconditions;
import app.model.ResourceIds;

/**
 * Helper for accessing resource strings by name.
 */
public class ResourceStrings {

    public final Resources resources;

    public final String resourcePackageName;

    public ResourceStrings(Context context) {
        Preconditions.checkNotNull(context);
        resources = context.getResources();
        // The package name comes from a fixed resource id, so name lookups search that package.
        resourcePackageName = resources.getResourcePackageName(
                ResourceIds.common_google_play_services_unknown_issue);
    }

    @Nullable
    public String getStringByName(String name) {
        int resourceId = resources.getIdentifier(name, "string", resourcePackageName);
        // getIdentifier gives 0 when nothing matches.
        if (resourceId == 0) {
            return null;
        }
        return resources.getString(resourceId);
    }
}
