/*
 * Keeps one ActiveViewMonitor per tracked view in a WeakHashMap and registers itself on each
 * monitor, then wraps every visibility event it receives in a VisibilityNotification for its own
 * listeners. All methods are synchronized, matching the GuardedBy rule on the map.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import ads.internal.IntervalThrottle;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ViewVisibilityTracker extends ListenerRegistry<CallbackRegistrar> implements CallbackRegistrar {
    public final Context context;
    public final AdConfiguration configuration;

    @GuardedBy("this")
    public Map<View, ActiveViewMonitor> viewTrackers = new WeakHashMap<>(1);

    public ViewVisibilityTracker(Context context, Set<Binding<CallbackRegistrar>> set, AdConfiguration configuration) {
        super(set);
        this.context = context;
        this.configuration = configuration;
    }

    public final synchronized void trackView(View view) {
        ActiveViewMonitor activeViewMonitor = this.viewTrackers.get(view);
        // A monitor is created only for a view not yet tracked; later calls reuse it.
        if (activeViewMonitor == null) {
            activeViewMonitor = new ActiveViewMonitor(this.context, view);
            activeViewMonitor.listeners.add(this);
            activeViewMonitor.notifyPosition(3);
            this.viewTrackers.put(view, activeViewMonitor);
        }
        // The custom poll interval applies only with a non-null configuration in protected mode
        // and the custom-interval flag on; otherwise the default interval is set, again on every
        // call, even for an existing monitor.
        if (this.configuration == null || !this.configuration.protectedMode || !AdsConfig.INSTANCE.settings.get(FlagKeys.CUSTOM_POLL_INTERVAL_ENABLED).booleanValue()) {
            activeViewMonitor.rateLimiter.setIntervalMillis(ActiveViewMonitor.pollIntervalMillis);
            return;
        }
        long longValue = AdsConfig.INSTANCE.settings.get(FlagKeys.CUSTOM_POLL_INTERVAL_MILLIS).longValue();
        IntervalThrottle rateLimiter = activeViewMonitor.rateLimiter;
        rateLimiter.setIntervalMillis(longValue);
    }

    public final synchronized void untrackView(View view) {
        // Unknown views are ignored; for a tracked view this tracker stops listening before
        // dropping the map entry.
        if (!this.viewTrackers.containsKey(view)) return;

        ActiveViewMonitor remove = this.viewTrackers.get(view);
        remove.listeners.remove(this);
        this.viewTrackers.remove(view);
    }

    @Override // app.ads2.CallbackRegistrar
    public final synchronized void registerCallback(VisibilityEvent visibilityEvent) {
        notifyListeners(new VisibilityNotification(visibilityEvent));
    }
}
