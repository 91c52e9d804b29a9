/*
 * Delivers an already finished future. It holds a SkuBundleWriter built on this provider, or null
 * when name is null, so callers must handle a null sink.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

public final class SharedBundleProvider implements Deliverable<Sink<Bundle>> {
     @Override
     public final ExecutableFuture<Sink<Bundle>> deliver() {
          return FutureUtils.immediateFuture(this.name == null ? null : new SkuBundleWriter(this));
     }
     public final Context context;
     public final String name;

     public SharedBundleProvider(Context context2, String name2) {
          this.context = context2;
          this.name = name2;
     }

}
