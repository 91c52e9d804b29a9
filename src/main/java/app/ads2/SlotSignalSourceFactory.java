package app.ads2;

import android.content.Context;

public final class SlotSignalSourceFactory implements Provider3 {
    public final Provider4<Context> applicationContextForSlot;
    public final Provider4<String> slotId;

    public SlotSignalSourceFactory(Provider4<Context> applicationContextForSlot, Provider4<String> slotId) {
        this.applicationContextForSlot = applicationContextForSlot;
        this.slotId = slotId;
    }

    @Override
    public final Object get() {
        return new SlotSignalSource(applicationContextForSlot.get(), slotId.get());
    }
}
