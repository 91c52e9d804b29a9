package app.ads2;

/**
 * A Provider that provides a value held in a holder.
 */
public final class ValueProvider implements Provider3 {

    public final RequestContext holder;

    public ValueProvider(RequestContext holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Reads adUnitId on every call, so later changes to the holder are seen.
        return this.holder.adUnitId;
    }
}
