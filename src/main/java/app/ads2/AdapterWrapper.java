package app.ads2;

/**
 * A mediation adapter as the adapter initializer holds it; AdapterInitTask initializes it.
 */
public final class AdapterWrapper {
    public final MediationAdapter adapter;

    public AdapterWrapper(MediationAdapter adapter) {
        this.adapter = adapter;
    }
}
