/*
 * Reports each failure to the owning CallTask's reporter, first restoring the thread's interrupt
 * flag when the failure is an InterruptedException.
 */
package app.ads2;

import app.task.OnFailureListener;

public final class FailureCallback implements OnFailureListener {

    public final CallTask owner;

    public FailureCallback(CallTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        CallTask owner = this.owner;
        if (owner == null) {
            throw null;
        }

        if (e instanceof InterruptedException) {
            // Setting the flag again lets later code on this thread see the interruption.
            Thread.currentThread().interrupt();
        }

        owner.reporter.report(2025, -1L, e);
    }
}
