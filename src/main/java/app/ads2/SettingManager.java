package app.ads2;

import android.os.IInterface;

/**
 * The mobile-ads settings manager (IMobileAdsSettingManager) the client API hands out. It declares no calls here.
 */
public interface SettingManager extends IInterface {
}
