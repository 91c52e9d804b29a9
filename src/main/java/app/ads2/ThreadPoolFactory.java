package app.ads2;

public final class ThreadPoolFactory implements Provider3 {
    public final Provider4<SignalCache> signalCacheProvider;

    public ThreadPoolFactory(Provider4<SignalCache> signalCacheProvider) {
        this.signalCacheProvider = signalCacheProvider;
    }

    @Override
    public final Object get() {
        return new ThreadPool(signalCacheProvider.get());
    }
}
