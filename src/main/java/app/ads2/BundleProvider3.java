/*
 * Factory that assembles a StringFetchSource from three providers: a fetcher, a listening executor
 * and a string.
 */
package app.ads2;

public final class BundleProvider3 implements Provider3 {
  public final Provider4<StringFetcher> fetcherProvider;
  public final Provider4<ListeningExecutor> executorProvider;
  public final Provider4<String> stringProvider;

  public BundleProvider3(Provider4<StringFetcher> fetcherProvider,
      Provider4<ListeningExecutor> executorProvider,
      Provider4<String> stringProvider) {
    this.fetcherProvider = fetcherProvider;
    this.executorProvider = executorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Object get() {
    // The providers are resolved fresh on every get() call, in the order fetcher, executor,
    // string. Each call therefore builds a new source.
    StringFetcher fetcher = fetcherProvider.get();
    ListeningExecutor executor = executorProvider.get();
    String str = stringProvider.get();

    return new StringFetchSource(fetcher, executor, str);
  }
}
