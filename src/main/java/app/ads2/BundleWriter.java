/*
 * A sink that stores its own bundle inside the Bundle it is given, under the key shared_pref. The
 * argument must be a Bundle.
 */
package app.ads2;

import android.os.Bundle;

public final class BundleWriter implements Sink {
     public final Bundle bundle;

     public BundleWriter(Bundle bundle2) {
          this.bundle = bundle2;
     }

     @Override // app.ads2.Sink
     public final void accept(Object obj) {
          ((Bundle) obj).putBundle("shared_pref", this.bundle);
     }
}
