package app.ads2;

import android.os.IInterface;

/**
 * What the client API makes for a media view (AdLoaderService2.createMediaView). It declares no calls.
 */
public interface MediaViewInterface extends IInterface {
}
