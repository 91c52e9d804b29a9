package app.ads2;

/** One mediation adapter as the adapters' initialization runs it (AdapterInitTask). */
public final class AdapterWrapper {
    public final MediationAdapter adapter;

    public AdapterWrapper(MediationAdapter adapter) {
        this.adapter = adapter;
    }
}
