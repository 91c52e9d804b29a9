/*
 * Provider that assembles an AdapterInitializer. Each get() calls all eight stored providers, for
 * two executors, a context, a weak context reference, a thread pool, a scheduler, named settings
 * and SDK version info, and passes the results to the constructor.
 */
package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ContextBoundProvider3 implements Provider3 {
	public final Provider4<Executor> executor;
	public final Provider4<Context> context;
	public final Provider4<WeakReference<Context>> contextRef;
	public final Provider4<Executor> callbackExecutor;
	public final Provider4<ThreadPool> configStore;
	public final Provider4<ScheduledExecutorService> scheduler;
	public final Provider4<NamedSettings> sessionTracker;
	public final Provider4<SdkVersionInfo> staticDataStore;

	/**
	 * Only the providers are stored here, so nothing is resolved until get() runs, and every get()
	 * call fetches all eight values again.
	 */
	public ContextBoundProvider3(Provider4<Executor> executor, Provider4<Context> context, Provider4<WeakReference<Context>> contextRef, Provider4<Executor> callbackExecutor, Provider4<ThreadPool> configStore, Provider4<ScheduledExecutorService> scheduler, Provider4<NamedSettings> sessionTracker, Provider4<SdkVersionInfo> staticDataStore) {
		this.executor = executor;
		this.context = context;
		this.contextRef = contextRef;
		this.callbackExecutor = callbackExecutor;
		this.configStore = configStore;
		this.scheduler = scheduler;
		this.sessionTracker = sessionTracker;
		this.staticDataStore = staticDataStore;
	}

	@Override
	public final Object get() {
		Executor executor = this.executor.get();
		Context context = this.context.get();
		WeakReference<Context> weakReference = this.contextRef.get();
		Executor callbackExecutor = this.callbackExecutor.get();
		ThreadPool configStore = this.configStore.get();
		ScheduledExecutorService scheduledExecutorService = this.scheduler.get();
		NamedSettings sessionTracker = this.sessionTracker.get();
		SdkVersionInfo sdkVersionInfo = this.staticDataStore.get();
		// The argument order must match the AdapterInitializer constructor. Both executor and
		// callbackExecutor are Executors, so swapping them would still compile but give each role
		// the other's executor.
		return new AdapterInitializer(executor, context, weakReference, callbackExecutor, configStore, scheduledExecutorService, sessionTracker, sdkVersionInfo);
	}
}
