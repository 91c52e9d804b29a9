package app.ads2;

import android.os.IInterface;

/**
 * An event an ad service reports (AdCallbackListener.notifyEvent). It declares no calls.
 */
public interface AdEvent extends IInterface {
}
