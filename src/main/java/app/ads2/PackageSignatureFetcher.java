/*
 * Delivers a future of AdIdJsonWriter built from a package's signature. It asks the signer for the
 * signature, wraps the result in a new AdIdJsonWriter, and swaps any failure for the result of
 * SignatureFallback. Both steps run on the given executor.
 */
package app.ads2;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class PackageSignatureFetcher implements Deliverable<AdIdJsonWriter> {
  public final AdSignalSource2 signer;
  public final Executor executor;
  public final String packageName;
  public final PackageInfo packageInfo;

  public PackageSignatureFetcher(
      AdSignalSource2 signer,
      Executor executor,
      String packageName,
      PackageInfo packageInfo) {
    this.signer = signer;
    this.executor = executor;
    this.packageName = packageName;
    this.packageInfo = packageInfo;
  }

  @Override
  public ExecutableFuture<AdIdJsonWriter> deliver() {
    // The transform runs only if the fetch succeeds. An AdIdJsonWriter is constructed directly
    // from the fetched signature.
    ExecutableFuture<AdIdJsonWriter> future =
        FutureUtils.transform(
            this.signer.fetchSignature(packageName, packageInfo),
            AdIdJsonWriter::new,
            this.executor);
    // Catching Throwable covers failures in both the fetch and the wrapping step.
    // SignatureFallback receives this fetcher so it can use its fields.
    return FutureUtils.catching(
        future,
        Throwable.class,
        new SignatureFallback(this),
        this.executor);
  }
}
