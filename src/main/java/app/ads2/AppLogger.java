package app.ads2;

import android.os.IInterface;

/**
 * A native custom template ad (INativeCustomTemplateAd), as AdEventCallback hands it on. It declares no calls here.
 */
public interface AppLogger extends IInterface {
}
