/*
 * Turns an IBinder into a BundleService: it uses the in-process implementation when there is one,
 * and otherwise wraps the binder in an InstallReferrerProxy.
 */
package analytics.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends BinderStub implements BundleService {
  public static BundleService asInterface(IBinder binder) {
    // A null binder gives null, not a proxy.
    if (binder == null) {
      return null;
    }
    // A local interface is found only when the binder lives in this process.
    IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    if (localInterface instanceof BundleService) {
      return (BundleService) localInterface;
    }
    return new InstallReferrerProxy(binder);
  }

  protected InstallReferrerStub() {
    super(null);
  }
}
