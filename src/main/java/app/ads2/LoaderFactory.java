/*
 * Provider that assembles a ViewRendererFactory from four injected providers. Each get call asks
 * every provider for one value, in the order context, SDK version info, request factory and
 * executor, and constructs a new ViewRendererFactory from them. The providers sit in final fields,
 * so changing the sources means building a new LoaderFactory.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class LoaderFactory implements Provider3 {
	public final Provider4<Context> contextProvider;
	public final Provider4<SdkVersionInfo> settingsProvider;
	public final Provider4<AbstractRequestFactory> storeProvider;
	public final Provider4<Executor> executorProvider;

	public LoaderFactory(Provider4<Context> contextProvider,
							   Provider4<SdkVersionInfo> settingsProvider,
							   Provider4<AbstractRequestFactory> storeProvider,
							   Provider4<Executor> executorProvider) {
		this.contextProvider = contextProvider;
		this.settingsProvider = settingsProvider;
		this.storeProvider = storeProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public Object get() {
		Context context = contextProvider.get();
		SdkVersionInfo sdkVersionInfo = settingsProvider.get();
		AbstractRequestFactory abstractRequestFactory = storeProvider.get();
		Executor executor = executorProvider.get();
		return new ViewRendererFactory(context, sdkVersionInfo, abstractRequestFactory, executor);
	}
}
