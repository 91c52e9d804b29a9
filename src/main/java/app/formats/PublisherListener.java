package app.formats;

import android.os.IInterface;

/**
 * A listener an ad loader builder is handed (IAdService.setPublisherListener). It declares no calls.
 */
public interface PublisherListener extends IInterface {
}
