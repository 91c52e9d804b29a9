package app.ads2;

public final class SlotTrackerFactory implements Provider3 {
    public final Provider4<AdSlot> slotProvider;

    public SlotTrackerFactory(Provider4<AdSlot> slotProvider) {
        this.slotProvider = slotProvider;
    }

    @Override
    public final Object get() {
        return new SlotTracker(slotProvider.get());
    }
}
