/*
 * Immutable pair of an ad config provider and an ad loader for one ad type.
 */
package app.ads2;

public final class AdLoaderHolder<AdT extends SessionEvent> {
    public final AdConfigProvider adConfig;
    public final AdLoader<AdT> adLoader;

    public AdLoaderHolder(AdConfigProvider adConfig, AdLoader<AdT> adLoader) {
        this.adConfig = adConfig;
        this.adLoader = adLoader;
    }
}
