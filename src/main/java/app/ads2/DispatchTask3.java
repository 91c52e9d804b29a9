/*
 * Defers one DispatchRequest so that, when run, it is handed to the filter of the captured
 * ViewRendererProvider. Any RemoteException from that handler propagates out of run().
 */
package app.ads2;

import android.os.RemoteException;

public final class DispatchTask3 implements ThrowingRunnable2 {
    public final ViewRendererProvider target;
    public final DispatchRequest request;

    public DispatchTask3(ViewRendererProvider owner, DispatchRequest span) {
        this.target = owner;
        this.request = span;
    }

    @Override
    public final void run() throws RemoteException {
        ViewRendererProvider owner = this.target;
        DispatchRequest span = this.request;
        owner.filter.handle(span);
    }
}
