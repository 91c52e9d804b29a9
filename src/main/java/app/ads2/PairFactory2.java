/*
 * Provider that, on each get call, takes an AdConfiguration and then a TaskDispatcher from its two
 * providers and returns them together as a new ConfigDispatcherPair.
 */
package app.ads2;

public final class PairFactory2 implements Provider3 {
    public final Provider4<AdConfiguration> firstProvider;
    public final Provider4<TaskDispatcher> secondProvider;

    public PairFactory2(Provider4<AdConfiguration> firstProvider, Provider4<TaskDispatcher> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // app.ads2.Provider3
    public final Object get() {
        AdConfiguration configuration = this.firstProvider.get();
        TaskDispatcher dispatcher = this.secondProvider.get();
        return new ConfigDispatcherPair(configuration, dispatcher);
    }
}
