package app.ads2;

import android.os.IInterface;

/**
 * What the offline-utils service is started with (IOfflineUtilsService.initSession). It declares no calls.
 */
public interface InitInfo extends IInterface {
}
