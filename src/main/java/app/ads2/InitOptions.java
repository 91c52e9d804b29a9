package app.ads2;

import android.os.IInterface;

/**
 * The options the offline-utils service is started with (IOfflineUtilsService.initSession). It declares no calls.
 */
public interface InitOptions extends IInterface {
}
