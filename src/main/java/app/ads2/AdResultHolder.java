package app.ads2;

// Holds the RequestFactory2 that produces AdLoadState<AdT> results.
public final class AdResultHolder<R extends AdComponentSet<AdT>, AdT extends SessionEvent>
{
    /**
     * The only reference kept; results come from calling this factory.
     */
    public final RequestFactory2<R, AdLoadState<AdT>> adSource;

    public AdResultHolder(RequestFactory2<R, AdLoadState<AdT>> adSource)
    {
        this.adSource = adSource;
    }
}
