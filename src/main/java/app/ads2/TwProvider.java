/*
 * Provides a Binding that pairs a new AdViewReporter with the shared Executors2 executor. Each get
 * call reads the context, SDK version info, ad configuration and request configuration from their
 * providers and builds the reporter from those four values. The native ad view binder is kept as a
 * field, but get does not read it.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

public final class TwProvider implements Provider3 {
   public final Provider4 adConfigProvider;
   public final Provider4 adRequestConfigProvider;
   public final Provider4 contextProvider;
   public final NativeAdViewBinder nativeAdViewBinder;
   public final Provider4 versionInfoProvider;

   public TwProvider(NativeAdViewBinder nativeAdViewBinder, Provider4 contextProvider, Provider4 versionInfoProvider, Provider4 adConfigProvider, Provider4 adRequestConfigProvider) {
      this.nativeAdViewBinder = nativeAdViewBinder;
      this.contextProvider = contextProvider;
      this.versionInfoProvider = versionInfoProvider;
      this.adConfigProvider = adConfigProvider;
      this.adRequestConfigProvider = adRequestConfigProvider;
   }

   @Override
   public final Object get() {
      // Each provider must yield the cast type, or get throws ClassCastException before the
      // reporter is made.
      Context context = (Context)this.contextProvider.get();
      SdkVersionInfo versionInfo = (SdkVersionInfo)this.versionInfoProvider.get();
      AdConfiguration adConfig = (AdConfiguration)this.adConfigProvider.get();
      AdRequestConfig2 requestConfig = (AdRequestConfig2)this.adRequestConfigProvider.get();
      // The reporter's callbacks are tied to the shared executor, not to the caller's thread.
      Binding binding = new Binding<>(new AdViewReporter(context, versionInfo, adConfig, requestConfig), Executors2.executor);
      AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
      return binding;
   }
}
