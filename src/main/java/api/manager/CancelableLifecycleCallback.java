/*
 * Base for lifecycle callbacks tied to a LifecycleFragment that also listen for dialog
 * cancellation; subclasses provide onCancel and the lifecycle hooks.
 */
package api.manager;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class CancelableLifecycleCallback extends LifecycleCallback
                                                  implements DialogInterface.OnCancelListener {

    protected CancelableLifecycleCallback(LifecycleFragment fragment) {
        super(fragment);
    }
}
