/*
 * Keeps the component dependencies. The constructor leaves context and name null and does not
 * store the vectorModule argument.
 */
package app.ads2;

import android.content.Context;

public final class SettingsHolder {
    public Context context;
    public String name;
    public final AdsComponent dependencies;

    public SettingsHolder(AdsComponent dependencies, ComponentParent vectorModule) {
        this.dependencies = dependencies;
    }
}
