/*
 * Supplies the ids collected from the shared AdsConfig constants through the static getStringList
 * and through Provider3.get, which returns the same list after its non-null check.
 */
package app.ads2;

import java.util.List;

import app.ads2.Preconditions.AdLogger;

/**
 * Provides the flag key list for injection.
 */
public final class StringListProvider
 implements Provider3 {

    public static List<String> getStringList() {
        List<String> staticKeys = AdsConfig.INSTANCE.constants.collectIds();
        AdLogger.checkNotNull(staticKeys,
                "Cannot return null from a non-@Nullable @Provides method");
        return staticKeys;
    }

    @Override
    public Object get() {
        return getStringList();
    }
}
