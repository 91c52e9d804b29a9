/*
 * Wraps up to two ad signal sources that are built after construction and forwards each
 * AdSignalSource call to the one the mode selects. The constructor fixes the mode from config,
 * then builds the sources in run(), either inline or on Executors2.executor. readyLatch opens in
 * run's finally whether or not building succeeded. Query and activity signal calls block on it,
 * while click, event and view calls don't wait. Events recorded before a source exists are queued
 * in pendingEvents and replayed in order by flushPendingEvents before the next forwarded call.
 */
package app.runtime;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.ads2.AdSignalManager;
import app.ads2.AdSignalSource;
import app.ads2.AdsConfig;
import app.ads2.DeviceInfoProvider;
import app.ads2.Executors2;
import app.ads2.FlagKeys;
import app.ads2.SdkVersionInfo;
import app.ads2.SecondarySignalManager;
import app.ads2.Preconditions.AdLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncSignals implements AdSignalSource, Runnable {

    /**
     * Set once in the constructor; getActiveSignals uses the secondary source only when this is 2,
     * so in mode 3 the primary source is the active one.
     */
    public final int signalMode;

    /**
     * Filled by run(); stays null until then, and for good if building it throws.
     */
    public final AtomicReference<AdSignalSource> primarySignals;

    public final AtomicReference<AdSignalSource> secondarySignals;

    /**
     * Read only by run(), which nulls it in its finally so the instance doesn't keep the caller's
     * context once sources are built.
     */
    public Context context;

    public SdkVersionInfo params;

    /**
     * Each entry is either a one-element array holding a MotionEvent or three Integers;
     * flushPendingEvents tells them apart by length.
     */
    public final List<Object[]> pendingEvents;

    /**
     * Count of one, released exactly once at the end of run().
     */
    public CountDownLatch readyLatch;

    public AsyncSignals(
            Context context, SdkVersionInfo params) {
        this.pendingEvents = new Vector<>();
        this.primarySignals = new AtomicReference<>();
        this.secondarySignals = new AtomicReference<>();
        this.readyLatch = new CountDownLatch(1);
        this.context = context;
        this.params = params;
        // Config value 1 gives mode 2, config 2 gives mode 3, any other value gives mode 1; for
        // example, a flag value of 2 makes run() build both sources.
        byte mode = 1;
        resolveMode: {
            int configuredMode = AdsConfig.INSTANCE.settings.get(FlagKeys.SIGNAL_MODE);
            if (configuredMode != 1) {
                if (configuredMode != 2) {
                    mode = 1;
                    break resolveMode;
                }

                mode = 3;
            } else {
                mode = 2;
            }
        }

        this.signalMode = mode;
        // With ASYNC_SIGNALS_INIT off and checkSupport() false, sources are built on the calling
        // thread and the latch is already open when the constructor returns.
        if (!AdsConfig.INSTANCE.settings.get(FlagKeys.ASYNC_SIGNALS_INIT)) {
            DeviceInfoProvider infoProvider = AdsConfig.INSTANCE.infoProvider;
            if (!DeviceInfoProvider.checkSupport()) {
                this.run();
                return;
            }
        }

        // Otherwise run() goes to the shared executor, and the blocking getters wait on readyLatch
        // until it finishes.
        Executors2.executor.execute(this);
    }

    @Override
    public final String getSignalsWithActivity(Context context, String input, View view, Activity activity) {
        boolean ready = false;

        try {
            // Waits with no timeout; if interrupted, the error is logged and the method returns an
            // empty string.
            this.readyLatch.await();
            ready = true;
        } catch (InterruptedException e) {
            AdLogger.logError("Interrupted during GADSignals creation.", e);
        }

        if (ready) {
            AdSignalSource active = this.getActiveSignals();
            if (active != null) {
                this.flushPendingEvents();
                // Same fallback as unwrapContext: use the application context when there is one,
                // else the given context.
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }

                return active.getSignalsWithActivity(appContext, input, view, activity);
            }
        }

        return "";
    }

    @Override
    public final void run() {
        boolean releaseBuild = false;

        try {
            boolean release = this.params.release;
            // releaseBuild is true only when params mark a release build and the
            // IGNORE_RELEASE_BUILD flag is off.
            if (!AdsConfig.INSTANCE.settings.get(FlagKeys.IGNORE_RELEASE_BUILD) && release) {
                releaseBuild = true;
            }

            // Mode 1 uses only the primary source, mode 2 only the secondary, mode 3 both.
            if (this.signalMode != 2) {
                AdSignalManager primary = AdSignalManager.createWithOptions(this.params.version, unwrapContext(this.context), releaseBuild, this.signalMode);
                this.primarySignals.set(primary);
            }

            if (this.signalMode != 1) {
                SecondarySignalManager secondary = SecondarySignalManager.getInstance(this.params.version, unwrapContext(this.context), releaseBuild);
                this.secondarySignals.set(secondary);
            }
        } finally {
            // Being in finally, the latch opens even if a manager's creation throws, so waiting
            // getters return an empty string instead of blocking forever.
            this.readyLatch.countDown();
            this.context = null;
            this.params = null;
        }

    }

    @Override
    public final String getQuerySignals(Context context) {
        boolean ready = false;

        try {
            this.readyLatch.await();
            ready = true;
        } catch (InterruptedException e) {
            AdLogger.logError("Interrupted during GADSignals creation.", e);
        }

        if (ready) {
            // Query signals come from the secondary source in modes 2 and 3 and from the primary
            // only in mode 1, unlike getActiveSignals; mode 3, for example, reads secondarySignals
            // here.
            AtomicReference<AdSignalSource> reference = this.signalMode != 2 && this.signalMode != 3 ? this.primarySignals : this.secondarySignals;
            AdSignalSource source = reference.get();
            if (source != null) {
                this.flushPendingEvents();
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }

                return source.getQuerySignals(appContext);
            }
        }

        return "";
    }

    public static Context unwrapContext(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext == null ? context : appContext;
    }

    @Override
    public final String getSignalsFromInput(Context context, String input, View view) {
        // Passes a null activity, so this also blocks on readyLatch.
        return this.getSignalsWithActivity(context, input, view, (Activity)null);
    }

    @Override
    public final String getClickSignals(Context context, View view, Activity activity) {
        // Doesn't wait for the latch or flush the queue; returns an empty string while the source
        // isn't built yet.
        AdSignalSource active = this.getActiveSignals();
        return active != null ? active.getClickSignals(context, view, activity) : "";
    }

    public final AdSignalSource getActiveSignals() {
        // Mode 2 reads the secondary source, modes 1 and 3 the primary; the result can be null
        // before run() finishes.
        return (this.signalMode == 2 ? this.secondarySignals : this.primarySignals).get();
    }

    @Override
    public final void recordEventCodes(int first, int second, int third) {
        AdSignalSource active = this.getActiveSignals();
        if (active != null) {
            // Flushing first delivers queued events before this one, keeping their original order.
            this.flushPendingEvents();
            active.recordEventCodes(first, second, third);
        } else {
            // The ints are boxed into Integers here and unboxed again during the flush.
            this.pendingEvents.add(new Object[]{first, second, third});
        }
    }

    @Override
    public final void recordMotionEvent(MotionEvent event) {
        AdSignalSource active = this.getActiveSignals();
        if (active != null) {
            this.flushPendingEvents();
            active.recordMotionEvent(event);
        } else {
            this.pendingEvents.add(new Object[]{event});
        }
    }

    @Override
    public final void recordView(View view) {
        AdSignalSource active = this.getActiveSignals();
        // Views recorded before a source exists are dropped, not queued.
        if (active != null) {
            active.recordView(view);
        }

    }

    public final void flushPendingEvents() {
        AdSignalSource active = this.getActiveSignals();
        List<Object[]> events = this.pendingEvents;
        // Vector's own methods lock the instance, so holding its lock keeps concurrent add calls
        // out between the replay and clear(), and no event is lost.
        synchronized (events) {
        // Does nothing when the queue is empty or no source is built; events then stay queued.
        if (!events.isEmpty() && active != null) {
            Iterator<Object[]> iterator = this.pendingEvents.iterator();

            while(iterator.hasNext()) {
                Object[] event = iterator.next();
                if (event.length == 1) {
                    active.recordMotionEvent((MotionEvent)event[0]);
                } else if (event.length == 3) {
                    active.recordEventCodes((Integer)event[0], (Integer)event[1], (Integer)event[2]);
                }
            }

            this.pendingEvents.clear();
        }
        }

    }
}
