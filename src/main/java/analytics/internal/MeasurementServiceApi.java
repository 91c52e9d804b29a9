package analytics.internal;

/**
 * The keys of a compact map, slot by slot.
 */
public final class MeasurementServiceApi extends AppLogger {

    public MeasurementServiceApi(HashMultiValueStore store) {
        super(store, null);
    }

    @Override
    public Object get(int index) {
        return store.keys[index];
    }
}
