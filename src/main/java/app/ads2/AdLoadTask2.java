/*
 * Turns a finished ad request into a loaded web-view ad. It creates an ad web view and injects it
 * into the owner's slot. It then wraps the view, request and session in a component scope and
 * sends a start signal, or skips it. The last step is chained on owner.callbackExecutor. The input
 * value of apply is not read; everything comes from the fields set at construction.
 */
package app.ads2;

public final class  AdLoadTask2 implements AdResponseTransformer {
  public final AdLoadContext owner;
  public final AdConfiguration request;
  public final LinkEvent session;
  public final AdViewInjector listener;

   public AdLoadTask2(AdLoadContext _owner,
      AdConfiguration _request, LinkEvent _session,
      AdViewInjector _listener) {
    this.owner = _owner;
    this.request = _request;
    this.session = _session;
    this.listener = _listener;
  }

  /**
   * Any throwable from the steps below, checked or not, leaves apply unchanged through sneakyThrow
   * rather than wrapped.
   */
  @Override
  public final ExecutableFuture apply(Object input) {
    try {
      AdLoadContext owner = this.owner;
      final AdConfiguration request = this.request;
      final LinkEvent session = this.session;
      final AdViewInjector listener = this.listener;
      // Create the ad web view and inject its view.
      AdWebView adWebViewController =
          this.owner.webViewFactory.create(
              owner.adContext.context,
              request,
              session.info.adUnit,
              request.enableSignals);

      adWebViewController.setAdUserVisible(request.userVisible);
      listener.inject(owner.adSlot,
        adWebViewController.getView());

      // The launcher built below receives this future before the scope it will carry exists, so
      // the future is only completed once the scope is ready.
      final ListenableSettableFuture<BaseEvent> lifecycleFuture =
          new ListenableSettableFuture<>();

      ComponentScope loadTaskScope =
        new ComponentScope(
            (AdRequestComponent) owner.adRequest,
            new AdapterRequest(session, request, null),
            new ServiceBinder(
                new AppOpenOverlayLauncher(
                  owner.adSlot,
                  owner.executor, lifecycleFuture, request, adWebViewController, owner.adContext), adWebViewController),
            new IntHolder(request.id),
            null);

      loadTaskScope.commandProvider.get().attach(adWebViewController, false);

      // Completes the future handed to AppOpenOverlayLauncher, so anything waiting on it now gets
      // this fully built scope.
      lifecycleFuture.set(loadTaskScope);

      loadTaskScope.getClock().addListener(new AdWebViewClient(adWebViewController), Executors2.mainExecutor);

      // The message is skipped only when both the SKIP_LOAD_WITH_SIGNALS setting and
      // request.enableSignals are true; for example, setting true with signals off still sends url
      // and token through the command.
      ExecutableFuture startSignal = (AdsConfig.INSTANCE.settings.get(FlagKeys.SKIP_LOAD_WITH_SIGNALS)
          && request.enableSignals)
          ? FutureUtils.immediateFuture(null) :
          loadTaskScope.commandProvider.get().sendMessage(adWebViewController,
              request.signalInfo.url,
              request.signalInfo.token);

      return FutureUtils.transform(startSignal,
          new AdLoadTransform(owner, adWebViewController, request, loadTaskScope), owner.callbackExecutor);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable unchanged, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
    // RuntimeException return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
