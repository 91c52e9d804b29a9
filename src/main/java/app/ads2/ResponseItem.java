package app.ads2;

import android.os.IInterface;

/**
 * An image of an ad's response (ResponseInterface.getImages). It declares no calls.
 */
public interface ResponseItem extends IInterface {
}
