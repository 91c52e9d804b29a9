/*
 * Sink type that consumes a Bundle and adds no methods of its own.
 */
package app.ads2;

import android.os.Bundle;

public interface BundleSignal extends Sink<Bundle> {
}
