package app.ads2;

import android.os.IInterface;

/**
 * The listener for ads the publisher renders itself (AdManagerInterface.setOnCustomRenderedAd). It
 * declares no calls.
 */
public interface CustomRenderedAdListener extends IInterface {
}
