package app.ads2;

/**
 * AdComponentSet groups an {@link AdLoader}, an {@link AdDisplayAdapter}
 * and an {@link AdRequestConfig2}.
 */
public interface AdComponentSet<AdT> {

  AdRequestConfig2 getSignalProvider();

  AdLoader<AdT> getAdLoader();

  AdDisplayAdapter getDisplayAdapter();

}
