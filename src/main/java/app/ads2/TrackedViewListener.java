package app.ads2;

import android.view.View;

public final class TrackedViewListener {
    public final InterfaceBinding interfaceValue;
    public final Object context;
    public final Object viewTrackerSettings;
    public final View protectedView;
    public final ViewOptionFactories viewOptionFactories;

    public TrackedViewListener(InterfaceBinding interfaceValue, Object context, Object viewTrackerSettings, View protectedView, ViewOptionFactories viewOptionFactories) {
        this.interfaceValue = interfaceValue;
        this.context = context;
        this.viewTrackerSettings = viewTrackerSettings;
        this.protectedView = protectedView;
        this.viewOptionFactories = viewOptionFactories;
    }
}
