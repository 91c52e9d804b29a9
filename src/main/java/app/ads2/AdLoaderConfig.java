/*
 * Holds a keyed config value, a request callback and the load state for ad type AdT, all fixed at
 * construction.
 */
package app.ads2;

public final class AdLoaderConfig<AdT extends SessionEvent> {

    public final KeyedValue config;

    public final ParcelableAdRequest callback;
    public final AdLoadState<AdT> adLoader;

    public AdLoaderConfig(KeyedValue config, ParcelableAdRequest callback, AdLoadState<AdT> adLoader) {
        this.config = config;
        this.callback = callback;
        this.adLoader = adLoader;
    }
}
