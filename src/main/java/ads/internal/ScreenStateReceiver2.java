/*
 * Tracks whether the user is present by setting the owner's userPresent flag when screen
 * broadcasts arrive.
 */
package ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver2 extends BroadcastReceiver {
    public final AdUtil owner;

    public ScreenStateReceiver2(AdUtil adUtil, PlaceholderCallback placeholderCallback) {
        super();
        this.owner = adUtil;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The flag turns true on unlock and false on screen off, and every other action leaves it
        // unchanged.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            owner.userPresent = true;
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            owner.userPresent = false;
        }
    }
}
