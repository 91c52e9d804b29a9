package api.manager;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Abstract; a lifecycle callback that must also handle dialog cancellation.
 */
public abstract class CancelableLifecycleCallback extends LifecycleCallback
                                                  implements DialogInterface.OnCancelListener {
}
