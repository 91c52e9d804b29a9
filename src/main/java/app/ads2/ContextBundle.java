/*
 * Immutable holder for the SDK version info, the context and a weak context reference. The
 * constructor copies these three fields from a mutable builder, and the access marker is not read.
 */
package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextBundle {
   public final SdkVersionInfo config;
   public final Context context;
   public final WeakReference<Context> weakContext;

   public ContextBundle(Builder builder, AccessMarker marker) {
      this.config = builder.config;
      this.context = builder.context;
      this.weakContext = builder.weakContext;
   }

   public static final class Builder {
      public SdkVersionInfo config;
      public WeakReference<Context> weakContext;
      public Context context;
   }
}
