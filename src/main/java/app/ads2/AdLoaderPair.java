/*
 * Immutable pairing of an ad load state and the environment options it runs with; both fields are
 * set once, in the constructor.
 */
package app.ads2;

public final class AdLoaderPair<AdT extends SessionEvent> {
    public final AdLoadState<AdT> loader;
    public final AdEnvironment options;

    public AdLoaderPair(AdLoadState<AdT> adLoadState, AdEnvironment adEnvironment) {
        this.loader = adLoadState;
        this.options = adEnvironment;
    }
}
