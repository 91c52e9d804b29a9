package app.ads2;

import android.os.IInterface;

/**
 * A listener the offline-utils service is bound with (IOfflineUtilsService.bindService). It declares no calls.
 */
public interface ConnectionCallback extends IInterface {
}
