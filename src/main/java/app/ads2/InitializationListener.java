package app.ads2;

import android.os.IInterface;

/**
 * A {@link android.os.IInterface} for an initialization listener.
 */
public interface InitializationListener extends IInterface {
}
