package app.ads2;

import android.os.IInterface;

/**
 * A custom template ad, as RemoteCallbacks.onEvent hands it on. It declares no calls.
 */
public interface ConditionContext extends IInterface {
}
