/*
 * Builds a new DeferredProvider2 on every get() from a ListeningExecutor and a TimedStateHolder,
 * taken from the two providers in that order; nothing is cached here.
 */
package app.ads2;

public final class ComboProvider implements Provider3 {
	public final Provider4<ListeningExecutor> firstProvider;
	public final Provider4<TimedStateHolder> secondProvider;

	public ComboProvider(Provider4<ListeningExecutor> firstProvider,
					Provider4<TimedStateHolder> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public Object get() {
		ListeningExecutor executor = this.firstProvider.get();
		TimedStateHolder stateHolder = this.secondProvider.get();
		return new DeferredProvider2(executor, stateHolder);
	}
}
