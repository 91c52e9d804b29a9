/*
 * Abstract CancelableLifecycleCallback bound to a LifecycleFragment, which the constructor passes
 * straight to the superclass.
 */
package api.manager;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class ConnectionErrorDialog extends CancelableLifecycleCallback {

    public ConnectionErrorDialog(LifecycleFragment fragment) {
        super(fragment);
    }
}
