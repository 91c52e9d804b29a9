package app.ads2;

import android.os.IInterface;

/**
 * The ad metadata listener of an ad service (AdServiceInterface2.onPermission). It declares no calls.
 */
public interface AdMetadataListener extends IInterface {
}
