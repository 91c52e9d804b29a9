/*
 * Builds a new ExtraBundleCollector on each get() from the set of BaseComponent bindings that the
 * set provider returns at that moment.
 */
package app.ads2;

import app.analytics.BaseComponent;

import java.util.Set;

public final class EventSetProvider3 implements Provider3 {
	public final Provider4<Set<Binding<BaseComponent>>> setProvider;

	public EventSetProvider3(Provider4<Set<Binding<BaseComponent>>> setProvider) {
		this.setProvider = setProvider;
	}

	@Override
	public Object get() {
		Set<Binding<BaseComponent>> eventSet = this.setProvider.get();
		return new ExtraBundleCollector(eventSet);
	}
}
