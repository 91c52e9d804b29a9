/*
 * Keeps a locked set of client tokens, passing it to the request holder on each event whose code
 * is not 3; the holder also builds bundles from this tracker.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;

import javax.annotation.concurrent.GuardedBy;

public final class ClientStateTracker implements Listener2 {
    public final SlotRequestHolder requestHolder;
    public final Context context;
    @GuardedBy("this")
    public final HashSet<ClientToken> signals = new HashSet<>();

    public ClientStateTracker(Context context, SlotRequestHolder slotRequestHolder) {
        this.context = context;
        requestHolder = slotRequestHolder;
    }

    public final Bundle buildBundle() {
        return requestHolder.buildRequestBundle(context, this);
    }

    /**
     * Replaces the whole set, so tokens absent from the argument are dropped.
     */
    public final synchronized void updateSignals(HashSet<ClientToken> hashSet) {
        signals.clear();
        signals.addAll(hashSet);
    }

    @Override
    public final synchronized void onEvent(AdError2 error) {
        if (error.code != 3) {
            requestHolder.addSignals(signals);
        }
    }
}
