package app.ads2;

import android.view.View;

public final class TrackedViewListener {
    public final InterfaceBinding interface;
    public final Object context;
    public final Object viewTrackerSettings;
    public final View protectedView;
    public final ViewOptionFactories viewOptionFactories;

    public TrackedViewListener(InterfaceBinding interface, Object context, Object viewTrackerSettings, View protectedView, ViewOptionFactories viewOptionFactories) {
        this.interface = interface;
        this.context = context;
        this.viewTrackerSettings = viewTrackerSettings;
        this.protectedView = protectedView;
        this.viewOptionFactories = viewOptionFactories;
    }
}
