/*
 * Builds a new PackageInfoHolder on each get from four providers, read in this order: listening
 * executor, request config, package info and ad service handle. Unlike the providers that use
 * Preconditions, no null check is made on the result.
 */
package app.ads2;

import android.content.pm.PackageInfo;

import ads.internal.AdServiceHandle;

public final class PackageInfoProvider implements Provider3 {
  public final Provider4<ListeningExecutor> executorProvider;
  public final Provider4<AdRequestConfig2> adRequestConfigProvider;
  public final Provider4<PackageInfo> packageInfoProvider;
  public final Provider4<AdServiceHandle> serviceHandleProvider;

  public PackageInfoProvider(
      Provider4<ListeningExecutor> executorProvider,
      Provider4<AdRequestConfig2> adRequestConfigProvider,
      Provider4<PackageInfo> packageInfoProvider,
      Provider4<AdServiceHandle> serviceHandleProvider) {
    this.executorProvider = executorProvider;
    this.adRequestConfigProvider = adRequestConfigProvider;
    this.packageInfoProvider = packageInfoProvider;
    this.serviceHandleProvider = serviceHandleProvider;
  }

  @Override
  public final Object get() {
    return new PackageInfoHolder(
        executorProvider.get(),
        adRequestConfigProvider.get(),
        packageInfoProvider.get(),
        serviceHandleProvider.get());
  }
}
