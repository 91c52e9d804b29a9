package app.ads2;

/**
 * PackageSignatureFetcher's fallback: a failed signature fetch is logged and gives no writer
 * (null), like the other signals' fallbacks, so the request goes out without the "ms" signal.
 */
public final class SignatureFallback implements Converter3<Throwable, AdIdJsonWriter> {
  public final PackageSignatureFetcher fetcher;

  public SignatureFallback(PackageSignatureFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final AdIdJsonWriter convert(Throwable error) {
    Preconditions.AdLogger.logError("Failed to get the signature of " + fetcher.packageName, error);
    return null;
  }
}
