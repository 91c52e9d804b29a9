/*
 * Starts interstitial ad loads and allows only one at a time. loadAd checks the ad unit ID, fills
 * the shared request builder, and builds a task factory. Depending on a flag, that factory gets
 * either no listeners or the publisher and load listeners. It then starts the load and keeps the
 * future in currentTask, which isInitialized reads. The load's outcome reaches the caller's
 * callback through an InterstitialLoadListener run on the executor.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.ads2.Preconditions.AdLogger;

public final class InterstitialAdManager implements RewardedAdLoader<InterstitialAdInstance> {
  public final Executor executor;
  public final Clock adFactory;
  public final Event loadConfig;
  public final ListenerChainProxy publisherListener;
  @GuardedBy("this")
  public final AdRequestBuilder requestBuilder;

  @GuardedBy("this")
  public ExecutableFuture<InterstitialAdInstance> currentTask;
  public final Context context;
  /**
   * Given to each ConnectorHolder as it is at call time; it stays null unless assigned from
   * outside.
   */
  public ResultListener listener;

  public InterstitialAdManager(
      Context context,
      Executor executor,
      Clock adFactory,
      Event loadConfig,
      ListenerChainProxy publisherListener,
      AdRequestBuilder requestBuilder) {
    this.context = context;
    this.executor = executor;
    this.adFactory = adFactory;
    this.loadConfig = loadConfig;
    this.requestBuilder = requestBuilder;
    this.publisherListener = publisherListener;
  }

  @Override
  public boolean loadAd(AdRequestParcel2 request, String adUnitId,
                               AdHolder holder,
                               SessionCallback<? super InterstitialAdInstance> callback)
      throws RemoteException {
    // A null ID is reported asynchronously on the executor, and the call returns false without
    // touching currentTask.
    if (adUnitId == null) {
      AdLogger.warn("Ad unit ID should not be null for interstitial ad.");
      executor.execute(new InvalidAdUnitReporter(this));
      return false;
    }

    // Refuses a new load while the previous one is still running.
    if (isInitialized()) {
      return false;
    }

    AdViewProxyImpl adViewProxy =
        holder instanceof ViewProxyAdHolder ? ((ViewProxyAdHolder) holder).adView : new AdViewProxyImpl();

    // One builder is shared by every call, so its fields are overwritten here before each build.
    AdRequestBuilder helpParams = requestBuilder;
    helpParams.adUnitId = adUnitId;
    helpParams.viewProxy = adViewProxy;
    helpParams.request = request;
    AdRequestData wrapper = helpParams.build();

    AdTaskFactory loader;
    // With the flag on, the config is an empty ListenerSet2, so neither publisherListener nor
    // loadConfig is registered.
    if (AdsConfig.INSTANCE.settings.get(FlagKeys.useNewFlow).booleanValue()) {
      AdTaskFactoryBuilder factoryBuilder = adFactory.createBuilder();
      RequestContext.Builder builder = new RequestContext.Builder();
      builder.context = context;
      builder.adFormat = wrapper;
      factoryBuilder.loader = builder.build();
      factoryBuilder.config = new ListenerSet2.Builder().build();

      factoryBuilder.parser = new ConnectorHolder(listener);

      loader = factoryBuilder.buildAd();

    } else {
      ListenerSet2.Builder builder1 = new ListenerSet2.Builder();
      // publisherListener is optional; when present it is bound as a general, ad-event and display
      // listener on the executor.
      if (publisherListener != null) {
              builder1.listeners.add(
                  new Binding<>(publisherListener, executor));
        builder1.addAdEventListener(publisherListener, executor);
        builder1.addDisplayListener(publisherListener, executor);
      }

      AdTaskFactoryBuilder factoryBuilder = adFactory.createBuilder();

      RequestContext.Builder builder = new RequestContext.Builder();
      builder.context = context;
      builder.adFormat = wrapper;

      factoryBuilder.loader = builder.build();

      // In this branch loadConfig is always bound, as load, ad-event, display, lifecycle, ad and
      // error listener, all on the same executor.
      builder1.addLoadListener(loadConfig, executor);
      builder1.addAdEventListener(loadConfig, executor);
      builder1.addDisplayListener(loadConfig, executor);
      builder1.addLifecycleListener(loadConfig, executor);
            builder1.adListeners.add(
            new Binding<>(loadConfig, executor));
      builder1.addErrorListener(loadConfig, executor);

      factoryBuilder.config = builder1.build();

      factoryBuilder.parser = new ConnectorHolder(listener);

      loader = factoryBuilder.buildAd();
    }
    AdLoader<InterstitialAdInstance> handler = loader.getQueue();

    ExecutableFuture querier = handler.load();

    // Stored so that later isInitialized and loadAd calls see this load as running.
    this.currentTask = querier;

    InterstitialLoadListener mdQueryHandler =
        new InterstitialLoadListener(this, callback, loader);

        // When the future completes, FutureCallbackTask runs on the executor and passes the future
        // to InterstitialLoadListener, which holds the caller's callback.
        querier.addListener(
                new FutureCallbackTask<>(
                    querier, mdQueryHandler),
                executor);

    return true;
  }

  @Override
  public boolean isInitialized() {
    // True only while the latest load is unfinished. Before any load, and after it succeeds or
    // fails, this is false.
    if (this.currentTask != null && !this.currentTask.isDone()) {
      return true;
    }
    return false;
  }
}
