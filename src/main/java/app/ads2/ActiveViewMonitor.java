/*
 * Watches one view's on-screen visibility and reports it as VisibilityEvent snapshots to every
 * registered CallbackRegistrar. The view's attach-state callback drives setup. Attaching registers
 * scroll and global-layout observers, a receiver for screen on, off and user-present broadcasts,
 * and activity lifecycle callbacks. Detaching removes them again. Each trigger calls
 * notifyPosition with a reason code: 1 for scroll, 2 for layout, and 3 for lifecycle or attach
 * changes. Most triggers also post a follow-up through scheduleUpdate. notifyPosition folds the
 * view's rects, window visibility and AdUtil's on-screen check into one visible flag, and
 * wasVisible carries that flag between calls so repeated scroll reports can be suppressed.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import ads.internal.AdUtil;
import ads.internal.IntervalThrottle;
import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;

@TargetApi(14)
public final class ActiveViewMonitor implements Application.ActivityLifecycleCallbacks, View.OnAttachStateChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Read from AdsConfig once, when the class is initialised, so every monitor's throttle uses
     * the interval that was set at that time.
     */
    public static final long pollIntervalMillis = AdsConfig.INSTANCE.settings.get(FlagKeys.POLL_INTERVAL_FLAG).longValue();
    public final DisplayMetrics displayMetrics;
    /**
     * Held weakly; it remembers which observer the listeners were added to, so unregisterListeners
     * can remove them from it even if the view now reports a different observer.
     */
    public WeakReference<ViewTreeObserver> observerRef;
    /**
     * Only scroll notifications consult this throttle, because the tryAcquire call in
     * notifyPosition sits behind the reason == 1 test.
     */
    public IntervalThrottle rateLimiter = new IntervalThrottle(pollIntervalMillis);
    public final WindowManager windowManager;
    public final PowerManager powerManager;
    public final KeyguardManager keyguardManager;
    /**
     * The visible flag from the last dispatched event; a notification that returns early leaves it
     * unchanged.
     */
    public boolean wasVisible = false;
    /**
     * Full display size in pixels with its origin at 0,0, measured once in the constructor and
     * converted to dp for every event.
     */
    public final Rect screenRect;
    /**
     * -1 means no override. Otherwise it holds a window visibility value (0 visible, 4 invisible)
     * set by activity lifecycle callbacks. It replaces view.getWindowVisibility() in the visible
     * test only, not in the event's reported window visibility. Attach and detach reset it to -1.
     */
    public int windowVisibilityOverride = -1;
    public Application application;
    public WeakLifecycleCallbacks activityCallbacks;
    public final Context appContext;
    /**
     * Non-null exactly while a receiver is registered: registerListeners creates it and
     * unregisterListeners clears it.
     */
    public BroadcastReceiver screenStateReceiver;
    /**
     * notifyPosition returns at once while this set is empty.
     */
    public final HashSet<CallbackRegistrar> listeners = new HashSet<>();
    /**
     * Weak, so the monitor does not keep the view alive; once the view is collected, events still
     * go out, with every visible flag false.
     */
    public WeakReference<View> trackedView;

    /**
     * The window and keyguard managers and the display metrics come from the given context; the
     * power manager, broadcasts and lifecycle callbacks use the application context.
     */
    public ActiveViewMonitor(Context context, View view) {
        this.appContext = context.getApplicationContext();
        this.windowManager = (WindowManager) context.getSystemService("window");
        this.powerManager = (PowerManager) this.appContext.getSystemService("power");
        this.keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        // When the application context is not an Application, application stays null and no
        // activity lifecycle callbacks are ever registered, so windowVisibilityOverride then
        // changes only through attach and detach.
        if (this.appContext instanceof Application) {
            this.application = (Application) this.appContext;
            this.activityCallbacks = new WeakLifecycleCallbacks(this.application, this);
        }
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.screenRect = new Rect();
        this.screenRect.right = this.windowManager.getDefaultDisplay().getWidth();
        this.screenRect.bottom = this.windowManager.getDefaultDisplay().getHeight();
        View previousView = this.trackedView != null ? this.trackedView.get() : null;
        if (previousView != null) {
            previousView.removeOnAttachStateChangeListener(this);
            unregisterListeners(previousView);
        }
        this.trackedView = new WeakReference<>(view);
        if (view != null) {
            // A view that is already attached gets no attach callback for this attachment, so
            // listeners are registered here; the attach-state listener then handles every later
            // attach and detach.
            if (ServiceLocator.INSTANCE.serviceClient.isViewAttached(view)) {
                registerListeners(view);
            }
            view.addOnAttachStateChangeListener(this);
        }
    }

    /**
     * reason is 1 for scroll, 2 for global layout and 3 for lifecycle, attach and detach; only
     * reason 1 can be throttled or dropped while the view stays invisible.
     */
    public final void notifyPosition(int reason) {
        if (this.listeners.size() == 0 || this.trackedView == null) {
            return;
        }
        View view = this.trackedView.get();
        Rect locationRect = new Rect();
        Rect globalRect = new Rect();
        Rect localRect = new Rect();
        Rect hitRect = new Rect();
        int[] screenLocation = new int[2];
        int[] windowLocation = new int[2];
        boolean globalVisible;
        boolean localVisible;
        if (view != null) {
            globalVisible = view.getGlobalVisibleRect(globalRect);
            localVisible = view.getLocalVisibleRect(localRect);
            view.getHitRect(hitRect);
            // If either location call throws, screenLocation stays at 0,0, so locationRect becomes
            // the view's size placed at the screen origin.
            try {
                view.getLocationOnScreen(screenLocation);
                view.getLocationInWindow(windowLocation);
            } catch (Exception e) {
                AdLogger.logError("Failure getting view location.", e);
            }
            locationRect.left = screenLocation[0];
            locationRect.top = screenLocation[1];
            locationRect.right = locationRect.left + view.getWidth();
            locationRect.bottom = locationRect.top + view.getHeight();
        } else {
            globalVisible = false;
            localVisible = false;
        }
        List parentScrollRects;
        // Walks up every ancestor that is a View and adds the dp visible rect of each scroll
        // container that is at least partly visible, nearest ancestor first. Any failure discards
        // the partial list and sends an empty one.
        if (AdsConfig.INSTANCE.settings.get(FlagKeys.PARENT_SCROLL_RECTS_FLAG).booleanValue() && view != null) {
            try {
                List<Rect> rects = new ArrayList<>();
                parentScrollRects = rects;
                for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                    View parentView = (View) parent;
                    Rect parentRect = new Rect();
                    if (parentView.isScrollContainer() && parentView.getGlobalVisibleRect(parentRect)) {
                        rects.add(toDpRect(parentRect));
                    }
                }
            } catch (Exception e) {
                ErrorLogEntry errorLogEntry = ServiceLocator.INSTANCE.fileCache;
                ErrorReporter.create(errorLogEntry.context, errorLogEntry.versionInfo).report(e, "PositionWatcher.getParentScrollViewRects");
                parentScrollRects = Collections.emptyList();
            }
        } else {
            parentScrollRects = Collections.emptyList();
        }
        // A collected view counts as window visibility 8, which is not 0 and so fails the visible
        // test.
        int visibility = view != null ? view.getWindowVisibility() : 8;
        if (this.windowVisibilityOverride != -1) {
            visibility = this.windowVisibilityOverride;
        }
        boolean isVisible;
        // Visible only when the view exists, passes AdUtil's on-screen check with the power and
        // keyguard managers, reports visible area in both global and local coordinates, and has an
        // effective window visibility of 0.
        if (view != null && AdUtil.isVisibleOnScreen(view, this.powerManager, this.keyguardManager) && globalVisible && localVisible && visibility == 0) {
            isVisible = true;
        } else {
            isVisible = false;
        }
        // Scroll events are throttled unless the visibility has changed.
        if (reason == 1 && !this.rateLimiter.tryAcquire() && isVisible == this.wasVisible) {
            return;
        }
        // A scroll while the view was and still is invisible is always dropped, even when the
        // throttle allows it. A scroll that changes the flag in either direction passes both
        // checks; for example, wasVisible false and isVisible true returns at neither step.
        if (!isVisible && !this.wasVisible && reason == 1) {
            return;
        }
        // Every rect is converted to dp with the current density, and the window visibility field
        // reports the view's own value, ignoring windowVisibilityOverride.
        VisibilityEvent visibilityEvent = new VisibilityEvent(ServiceLocator.INSTANCE.prefsStore.elapsedRealtime(), this.powerManager.isScreenOn(),
                view != null && ServiceLocator.INSTANCE.serviceClient.isViewAttached(view),
                view != null ? view.getWindowVisibility() : 8, toDpRect(this.screenRect), toDpRect(locationRect), toDpRect(globalRect),
                globalVisible, toDpRect(localRect), localVisible, toDpRect(hitRect), this.displayMetrics.density, isVisible, parentScrollRects);
        for (CallbackRegistrar listener : this.listeners) {
            listener.registerCallback(visibilityEvent);
        }
        // Set only after all listeners have run, so the next notification compares against the
        // state last reported to them.
        this.wasVisible = isVisible;
    }

    /**
     * Each step catches its own failure so the later steps still run; the receiver field is
     * cleared even when unregistering it fails.
     */
    public final void unregisterListeners(View view) {
        try {
            if (this.observerRef != null) {
                ViewTreeObserver viewTreeObserver = this.observerRef.get();
                if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnScrollChangedListener(this);
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
                this.observerRef = null;
            }
        } catch (Exception e) {
            AdLogger.logError("Error while unregistering listeners from the last ViewTreeObserver.", e);
        }
        try {
            // The view's current observer is cleaned as well, since it need not be the one
            // remembered in observerRef.
            ViewTreeObserver viewTreeObserver2 = view.getViewTreeObserver();
            if (viewTreeObserver2.isAlive()) {
                viewTreeObserver2.removeOnScrollChangedListener(this);
                viewTreeObserver2.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception e) {
            AdLogger.logError("Error while unregistering listeners from the ViewTreeObserver.", e);
        }
        if (this.screenStateReceiver != null) {
            try {
                ServiceLocator.INSTANCE.eventBus.unregister(this.appContext, this.screenStateReceiver);
            } catch (IllegalStateException e) {
                AdLogger.logError("Failed trying to unregister the receiver", e);
            } catch (Exception e) {
                ErrorLogEntry errorLogEntry = ServiceLocator.INSTANCE.fileCache;
                ErrorReporter.create(errorLogEntry.context, errorLogEntry.versionInfo).report(e, "ActiveViewUnit.stopScreenStatusMonitoring");
            }
            this.screenStateReceiver = null;
        }
        if (this.application != null) {
            try {
                this.application.unregisterActivityLifecycleCallbacks(this.activityCallbacks);
            } catch (Exception e) {
                AdLogger.logError("Error registering activity lifecycle callbacks.", e);
            }
        }
    }

    /**
     * Observer listeners are added only to a live observer, which is then remembered. The receiver
     * is created only when none is registered, so a second call without an unregister does not
     * register another one.
     */
    public final void registerListeners(View view) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            this.observerRef = new WeakReference<>(viewTreeObserver);
            viewTreeObserver.addOnScrollChangedListener(this);
            viewTreeObserver.addOnGlobalLayoutListener(this);
        }
        if (this.screenStateReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            this.screenStateReceiver = new AdReceiver(this);
            ServiceLocator.INSTANCE.eventBus.registerFilter(this.appContext, this.screenStateReceiver, intentFilter);
        }
        if (this.application != null) {
            try {
                this.application.registerActivityLifecycleCallbacks(this.activityCallbacks);
            } catch (Exception e) {
                AdLogger.logError("Error registering activity lifecycle callbacks.", e);
            }
        }
    }

    public final Rect toDpRect(Rect rect) {
        return new Rect(toDp(rect.left), toDp(rect.top), toDp(rect.right), toDp(rect.bottom));
    }

    /**
     * Divides by the display density and truncates toward zero: at density 2.0, 301 px becomes 150
     * dp and -3 px becomes -1.
     */
    public final int toDp(int i) {
        return (int) (((float) i) / this.displayMetrics.density);
    }

    /**
     * Hands a new DelayedCallTask for this monitor to AdUtil.handler; notifyPosition itself has
     * already run synchronously in the calling callback.
     */
    public final void scheduleUpdate() {
        AdUtil.handler.post(new DelayedCallTask(this));
    }

    /**
     * The override applies only when the activity's decor view shares a root with the tracked
     * view, so callbacks from other activities leave it alone. peekDecorView does not create a
     * missing decor; when there is none, nothing changes.
     */
    public final void updateWindowVisibility(Activity activity, int visibility) {
        if (this.trackedView == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            View peekDecorView = window.peekDecorView();
            View view = this.trackedView != null ? this.trackedView.get() : null;
            if (view == null || peekDecorView == null) {
                return;
            }
            if (view.getRootView() == peekDecorView.getRootView()) {
                this.windowVisibilityOverride = visibility;
            }
        }
    }

    /**
     * Created, started and resumed mark the window visible (0), paused marks it invisible (4), and
     * stopped, destroyed and save-state only re-report with reason 3.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        updateWindowVisibility(activity, 0);
        notifyPosition(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        notifyPosition(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        updateWindowVisibility(activity, 4);
        notifyPosition(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        updateWindowVisibility(activity, 0);
        notifyPosition(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        notifyPosition(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        updateWindowVisibility(activity, 0);
        notifyPosition(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        notifyPosition(3);
        scheduleUpdate();
    }

    @Override
    public final void onGlobalLayout() {
        notifyPosition(2);
        scheduleUpdate();
    }

    /**
     * Unlike layout, no follow-up is scheduled here, and the report goes through the throttle in
     * notifyPosition.
     */
    @Override
    public final void onScrollChanged() {
        notifyPosition(1);
    }

    /**
     * The override is cleared before registering, so a window visibility set while the view was in
     * another window no longer applies.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        this.windowVisibilityOverride = -1;
        registerListeners(view);
        notifyPosition(3);
    }

    /**
     * Reports and schedules before unregistering, so the detach-time state reaches listeners. The
     * attach-state listener itself stays, so a later reattach restarts monitoring.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.windowVisibilityOverride = -1;
        notifyPosition(3);
        scheduleUpdate();
        unregisterListeners(view);
    }
}
