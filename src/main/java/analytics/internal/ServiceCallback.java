/*
 * Binder interface that declares no methods beyond IInterface's own.
 */
package analytics.internal;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
}
