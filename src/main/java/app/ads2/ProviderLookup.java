package app.ads2;

public interface ProviderLookup<T> {

  AdProvider<AdT> getProvider(int arg0, String arg1);
}
