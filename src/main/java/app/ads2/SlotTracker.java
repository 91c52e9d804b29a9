package app.ads2;

public final class SlotTracker {
    public final AdSlot slot;

    public SlotTracker(AdSlot slot) {
        this.slot = slot;
    }
}
