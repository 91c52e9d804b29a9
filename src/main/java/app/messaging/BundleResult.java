/*
 * Completes a request with the nested "data" bundle taken from a response, and declines
 * acknowledgement.
 */
package app.messaging;

import android.os.Bundle;

public final class BundleResult extends ResultTask<Bundle> {

    public BundleResult(int requestId, Bundle from) {
        super(requestId, 1, from);
    }

    @Override
    public final void onResponse(Bundle from) {
        Bundle value = from.getBundle("data");

        // A missing "data" entry yields Bundle.EMPTY, so the result is never null.
        setResult(value != null? value : Bundle.EMPTY);
    }

    @Override
    public final boolean shouldAck() {
        return false;
    }
}
