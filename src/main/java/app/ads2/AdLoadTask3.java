/*
 * Builds a web-view ad from the loader, link event and configuration as a future transform step.
 * It sizes and creates the web view, wraps it in a view state and builds per-request components.
 * It then attaches the view to the active-view tracker, starts it on the shared executor, and maps
 * the tracker's message result into a view state.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class AdLoadTask3 implements AdResponseTransformer {
   public final ContextualLoader loader;
   public final LinkEvent linkEvent;
   public final AdConfiguration adConfig;

   public AdLoadTask3(ContextualLoader loader, LinkEvent linkEvent, AdConfiguration adConfig) {
      this.loader = loader;
      this.linkEvent = linkEvent;
      this.adConfig = adConfig;
   }

   @Override
   public final ExecutableFuture apply(Object input) {
      try {
         ContextualLoader loader = this.loader;
         LinkEvent linkEvent = this.linkEvent;
         AdConfiguration adConfig = this.adConfig;
         // The size spec comes from the loader's context and the configured ad size, and it sizes
         // both the web view and the view holder.
         AdSizeSpec sizeSpec = AdLogger.createAdSizeSpec(loader.context, adConfig.adSize);
         // The link event supplies the URL that the web view is created for.
         AdWebView webView = loader.clock.createWebView(sizeSpec, adConfig, linkEvent.linkInfo.url, adConfig.adTypeInfo);
         Request2 config = loader.config;
         AdapterRequest adapterRequest = new AdapterRequest(linkEvent, adConfig, null);
         ItemViewState viewState = new ItemViewState(webView.getView(), webView, AdLogger.createHolder(sizeSpec), adConfig.position, adConfig.selected, adConfig.enabled);
         // The loader's config must be an AppComponent; a null one falls through to the
         // NullPointerException below.
         AppComponent appComponent = (AppComponent)config;
         if (appComponent != null) {
            AdComponents components = new AdComponents(appComponent, adapterRequest, viewState, null);
            // The view is attached to the tracker before the runnable is scheduled, so tracking
            // covers the view's start.
            components.cacheProvider.get().attach(webView, false);
            // The runnable goes through the component clock onto the shared executor, so the web
            // view starts off this call.
            components.getClock().execute(new WebViewRunnable(webView), Executors2.executor);
            ActiveViewTracker tracker = components.cacheProvider.get();
            AdAttributes attributes = adConfig.attributes;
            // The ad unit id and format tag the tracker message, and ViewStateFactory turns its
            // result into the future's value on the same executor.
            return FutureUtils.transform(ActiveViewTracker.sendMessage(webView, attributes.adUnitId, attributes.adFormat), new ViewStateFactory(components), Executors2.executor);
         } else {
            throw null;
         }
      } catch (Throwable thrown) {
         // Every failure, checked ones included, leaves this method unwrapped through the generic
         // rethrow.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchecked, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes this cast do nothing at run time, so the original throwable propagates with
      // its own type.
      throw (T)thrown;
   }
}
