/*
 * Holds one shared supplier wrapping a StringReaderFlag, created with the instance. get returns
 * that object cast to FeatureToggle.
 */
package analytics.internal;


public final class EventFlagsB implements Supplier {
    public static EventFlagsB instance = new EventFlagsB();
    public final Supplier<FeatureToggle> featureToggleSupplier = new MemoizingSupplier<>(new ConstantSupplier(new StringReaderFlag()));

    @Override
    public final Object get() {
        return (FeatureToggle) this.featureToggleSupplier.get();
    }
}
