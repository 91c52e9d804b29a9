/*
 * Returns the saved "flag_configuration" string from the store's preferences, or "{}" when none is
 * saved, reading it again on every get.
 */
package app.ads2;

import analytics.internal.Supplier;

public final class FlagConfigSupplier implements Supplier {

    public final Settings3 store;

    @Override
    public final Object get() {
        return store.preferences.getString("flag_configuration", "{}");
    }

    public FlagConfigSupplier(Settings3 store) {
        this.store = store;
    }
}
