/*
 * Wraps one ProviderSource in a final field set at construction.
 */
package app.ads2;

/** Holds a provider source. */
public final class ProviderHolder {

    public final ProviderSource provider;

    public ProviderHolder(ProviderSource provider) {
        this.provider = provider;
    }
}
