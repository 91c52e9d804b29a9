/*
 * A one-way request that succeeds with a null result only when the reply bundle has a true "ack"
 * flag.
 */
package app.messaging;

import android.os.Bundle;

public final class AckRequest extends ResultTask<Void> {
    public AckRequest(int what, Bundle data) {
        super(what, 2, data);
    }

    @Override
    public final boolean shouldAck() {
        return true;
    }

    @Override
    public final void onResponse(Bundle data) {
        // A missing "ack" key reads as false, so such a reply fails the request.
        if (data.getBoolean("ack", false)) {
            setResult(null);
            return;
        }
        setException(new RequestException(4, "Invalid response to one way request"));
    }

}
