/*
 * Builds a renderer for responses that carry an ad network identity by handing rendering to an
 * external handler and waiting for its acknowledgement. supports() gates which responses get here;
 * buildRenderer() then creates a component around a blank view, assembles an ImpressionTracker
 * from its collaborators and submits a dispatch task through the messenger. The returned future
 * completes with the component's result after the acknowledgement arrives.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import app.helpers.FutureUtils;

/** Provides a renderer for responses whose identity names an ad network. */
public final class ViewRendererProvider implements AdProvider<ViewBinder> {
  public final Context context;
  @Nullable public final ResultListener filter;
  public final ListeningExecutor scheduler;
  public final AdClient messenger;
  public final AbstractRequestFactory rendererFactory;

  public ViewRendererProvider(
      Context context,
      AbstractRequestFactory rendererFactory,
      AdClient messenger,
      ListeningExecutor scheduler,
      @Nullable ResultListener filter) {
    this.context = context;
    this.rendererFactory = rendererFactory;
    this.messenger = messenger;
    this.scheduler = scheduler;
    this.filter = filter;
  }

  @Override
  public boolean supports(LinkEvent request, AdConfiguration response) {
    // All three must hold: a filter was supplied, and the response has an identity whose ad
    // network is set.
    return filter != null && response.identity != null && response.identity.adNetwork != null;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtype", "rawtypes"})
  public ExecutableFuture<ViewBinder> buildRenderer(
      LinkEvent request, AdConfiguration response) {
    // A fresh empty View with the default video controller stands in for the rendered content.
    View view = new View(context);
    VideoControllerHolder controller = VideoControllerDefaults.DEFAULT;
    // Uses the first response size, so an empty size list throws here.
    SizeSpec size = response.sizes.get(0);
    AppComponent appComponent =
        rendererFactory.createRequest(
            new AdapterRequest(request, response, null), new RendererSpec(view, controller, size));
    SignalCollector messengerProvider =
        ((AppComponent3) appComponent).signalCollectorProvider.get();
    SignalListenerSet availabilityProvider =
        ((AppComponent3) appComponent).signalSetProvider.get();
    ListenerSet flagsProvider = ((AppComponent3) appComponent).listenerSetProvider.get();
    ViewVisibilityTracker adRendererSpecProvider =
        ((AppComponent3) appComponent).visibilityTrackerProvider.get();
    ResponseCache eventProcessorsProvider =
        ((AppComponent3) appComponent).responseCacheProvider.get();
    // Each of the five collaborators comes from its own provider on the component, cast to
    // AppComponent3 to reach them.
    ImpressionTracker impressionTracker =
        new ImpressionTracker(
            messengerProvider,
            availabilityProvider,
            flagsProvider,
            adRendererSpecProvider,
            eventProcessorsProvider);
    // Reads identity fields without a null check, relying on supports() having passed for this
    // response.
    RendererHandle rendererHandle = new RendererHandle(
        impressionTracker, response.identity.adUnitId, response.identity.adNetwork);
    // The chain sends the SYN key, runs the dispatch task on the scheduler, then waits for the ACK
    // key before yielding the component's result.
    return messenger.begin(ListenerKey.CUSTOM_RENDER_SYN)
        .submit(
            new RendererDispatchTask(this, rendererHandle), scheduler)
        .<ViewBinder>waitFor(ListenerKey.CUSTOM_RENDER_ACK)
        .withResult(FutureUtils.wrap(appComponent.getResult()))
        .build();
  }
}
