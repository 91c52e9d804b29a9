package app.ads2;

import android.os.IBinder;

/**
 * The mobile-ads settings manager creator of Google Play services, in its process.
 */
public final class SettingManagerCreatorProxy extends RemoteInterfaceProxy implements RemoteInterfaceMarker {
    public SettingManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
