/*
 * Provider that creates a new RequestHandler on each get. It resolves the ad request, context,
 * executor, loader request, config and SDK version providers in that order, then passes the
 * results to the constructor in the same order. Holding providers rather than values defers
 * resolution until a handler is built.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestHandlerFactory implements Provider3 {
  public final Provider4<AdRequest2> adRequestProvider;
  public final Provider4<Context> contextProvider;
  public final Provider4<Executor> executorProvider;
  public final Provider4<AdLoaderRequest> loaderProvider;
  public final Provider4<AdRequestConfig2> configProvider;
  public final Provider4<SdkVersionInfo> sdkVersionProvider;

  public RequestHandlerFactory(Provider4<AdRequest2> adRequestProvider,
      Provider4<Context> contextProvider, Provider4<Executor> executorProvider,
      Provider4<AdLoaderRequest> loaderProvider, Provider4<AdRequestConfig2> configProvider,
      Provider4<SdkVersionInfo> sdkVersionProvider) {
    this.adRequestProvider = adRequestProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.loaderProvider = loaderProvider;
    this.configProvider = configProvider;
    this.sdkVersionProvider = sdkVersionProvider;
  }

  @Override
  public final Object get() {
    // All six providers are resolved on every call and nothing is kept, so two gets give two
    // handlers, each with freshly resolved inputs.
    AdRequest2 adRequest = adRequestProvider.get();
    Context context = contextProvider.get();
    Executor executor = executorProvider.get();
    AdLoaderRequest loaderRequest = loaderProvider.get();
    AdRequestConfig2 config = configProvider.get();
    SdkVersionInfo sdkVersion = sdkVersionProvider.get();
    return new RequestHandler(adRequest, context, executor, loaderRequest, config, sdkVersion);
  }
}
