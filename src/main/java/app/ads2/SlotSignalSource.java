package app.ads2;

import android.content.Context;

public final class SlotSignalSource {
    public final Context slotContext;
    public final String slotId;

    public SlotSignalSource(Context slotContext, String slotId) {
        this.slotContext = slotContext;
        this.slotId = slotId;
    }
}
