/*
 * Shared bundle consumer whose accept ignores the bundle and leaves it unchanged.
 */
package app.ads2;

import android.os.Bundle;

public final class NoOpConsumer3 implements BundleSignal {
public static final BundleSignal INSTANCE = new NoOpConsumer3();

@Override
public final void accept(Bundle object) {
Bundle bundle = (Bundle)object;
}
}
