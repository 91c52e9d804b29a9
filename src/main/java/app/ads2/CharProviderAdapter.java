package app.ads2;

// Provider returning the value held by the key of the wrapped ValueWithIndex.
public final class CharProviderAdapter implements Provider3
{
    public final ValueWithIndex valueWithIndex;

    public CharProviderAdapter(ValueWithIndex valueWithIndex)
    {
        this.valueWithIndex = valueWithIndex;
    }

    @Override
    public final Object get()
    {
        // Reads through the key on every call rather than caching the value.
        return valueWithIndex.key.rewarded;
    }
}
