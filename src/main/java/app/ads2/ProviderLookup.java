package app.ads2;

/**
 * Finds the ad provider registered for a format type and key.
 */
public interface ProviderLookup<AdT> {

  AdProvider<AdT> getProvider(int type, String key);
}
