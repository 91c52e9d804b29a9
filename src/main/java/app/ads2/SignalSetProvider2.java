/*
 * Builds a new ExternalSignalDispatcher on each get() from the current set of
 * ExternalSignalListener bindings.
 */
package app.ads2;

import java.util.Set;

public final class SignalSetProvider2 implements Provider3 {
	public final Provider4<Set<Binding<ExternalSignalListener>>> setProvider;

	public SignalSetProvider2(Provider4<Set<Binding<ExternalSignalListener>>> setProvider) {
		this.setProvider = setProvider;
	}

	@Override
	public Object get() {
		Set<Binding<ExternalSignalListener>> set = setProvider.get();
		return new ExternalSignalDispatcher(set);
	}
}
