package app.ads2;

public final class SlotTrackerLoadListenerFactory implements Provider3 {
    public final EmptyHolder7 eventBus;
    public final Provider4<SlotTracker> slotTrackerProvider;

    public SlotTrackerLoadListenerFactory(EmptyHolder7 eventBus, Provider4<SlotTracker> slotTrackerProvider) {
        this.eventBus = eventBus;
        this.slotTrackerProvider = slotTrackerProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(slotTrackerProvider.get(), Executors2.executor);
    }
}
