/*
 * Broadcast receiver that, for every intent it gets, initializes AdsListener and records the
 * context through ParcelHelper. Its AdUtil argument is ignored.
 */
package ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads2.AdsListener;
import helpers.ParcelHelper;

public final class InitReceiver extends BroadcastReceiver {

    public InitReceiver(AdUtil adUtil) {
        super();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AdsListener.initialize();
        ParcelHelper.record(context);
    }
}
