/*
 * Shows the adapter held in a ListenerHolder by first marking its RemoteProxy visible and then
 * initializing the proxy's delegate with the context in a Wrapper. Any Throwable from initialize
 * is wrapped in WrappedException and turned into an AdException2 that carries the original cause.
 * Everything caught at the outer level, including that AdException2, is rethrown unchanged through
 * rethrow.
 */
package app.ads2;

import android.content.Context;

public final class Initializer implements AdOverlayListener {
    public final ListenerHolder holder;

    public Initializer(ListenerHolder listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override
    public final void show(boolean visible, Context context) {
        try {
            ListenerHolder listenerHolder = this.holder;
            try {
                ((RemoteProxy) listenerHolder.adapter).setVisible(visible);
                RemoteProxy proxy = (RemoteProxy) listenerHolder.adapter;
                if (proxy == null) {
                    throw null;
                }
                try {
                    proxy.delegate.initialize(new Wrapper<>(context));
                    return;
                } catch (Throwable th) {
                    // Wrapping here lets the catch below unwrap the cause and convert it to
                    // AdException2.
                    throw new WrappedException(th);
                }
            } catch (WrappedException wrapped) {
                throw new AdException2(wrapped.getCause());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
