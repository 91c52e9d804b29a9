package app.ads2;

import android.os.IInterface;

/**
 * What the ads module's offline-utils creator makes (AdLoaderService3.loadAd, AdLoaderFactory.createAdLoader).
 * Nothing in the tree calls it.
 */
public interface AdLoadHandle extends IInterface {
}
