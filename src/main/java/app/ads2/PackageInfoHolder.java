/*
 * An immutable holder for an executor, a request config, package info and an ad service handle.
 * The field names arg0 to arg3 follow the constructor's parameter order, not the order the fields
 * are declared in.
 */
package app.ads2;

import ads.internal.AdServiceHandle;

import android.content.pm.PackageInfo;

public class PackageInfoHolder {
  public final AdServiceHandle arg3;
  public final PackageInfo arg2;
  public final AdRequestConfig2 arg1;
  public final ListeningExecutor arg0;

  public PackageInfoHolder(ListeningExecutor arg0, AdRequestConfig2 arg1, PackageInfo arg2, AdServiceHandle arg3) {
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }
}
