/*
 * Provider that builds an AdViewInflater from seven injected providers: clock, request context
 * builder, connector holder, listener set, key store, view cache and view group. Each get call
 * reads every provider once, in the order the fields are declared, and passes the results by
 * position to a new AdViewInflater.
 */
package app.ads2;

import android.view.ViewGroup;

public final class ViewFactory implements Provider3 {
	public final Provider4<Clock> containerProvider;
	public final Provider4<RequestContext.Builder> dialogProvider;
	public final Provider4<ConnectorHolder> eventProvider;
	public final Provider4<ListenerSet2> configProvider;
	public final Provider4<KeyStore> adProvider;
	public final Provider4<ViewCache> viewProvider;
	public final Provider4<ViewGroup> groupProvider;

	public ViewFactory(Provider4<Clock> containerProvider, Provider4<RequestContext.Builder> dialogProvider, Provider4<ConnectorHolder> eventProvider, Provider4<ListenerSet2> configProvider, Provider4<KeyStore> adProvider, Provider4<ViewCache> viewProvider, Provider4<ViewGroup> groupProvider) {
		this.containerProvider = containerProvider;
		this.dialogProvider = dialogProvider;
		this.eventProvider = eventProvider;
		this.configProvider = configProvider;
		this.adProvider = adProvider;
		this.viewProvider = viewProvider;
		this.groupProvider = groupProvider;
	}

	/**
	 * The argument order must match AdViewInflater's constructor. The local names viewEventSource
	 * and viewOptions differ from their field names, but each value comes from the provider of the
	 * matching type.
	 */
	@Override public Object get() {
		Clock clock = containerProvider.get();
		RequestContext.Builder builder = dialogProvider.get();
		ConnectorHolder connectorHolder = eventProvider.get();
		ListenerSet2 listenerSet2 = configProvider.get();
		KeyStore viewEventSource = adProvider.get();
		ViewCache viewOptions = viewProvider.get();
		ViewGroup viewGroup = groupProvider.get();
		return new AdViewInflater(clock, builder, connectorHolder, listenerSet2, viewEventSource, viewOptions, viewGroup);
	}

}
