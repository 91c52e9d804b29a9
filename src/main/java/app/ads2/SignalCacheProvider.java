package app.ads2;

/**
 * Provider returning a new SignalCache on every get call.
 */
public final class SignalCacheProvider implements Provider3
{
    @Override
    public final Object get() {
        return new SignalCache();
    }
}
