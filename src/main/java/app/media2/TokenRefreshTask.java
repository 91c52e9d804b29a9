package app.media2;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final FirebaseInstanceId instanceId;

    @Override
    public final void run() {
        FirebaseMessaging messaging = this.messaging;
        FirebaseInstanceId instanceId = this.instanceId;
        // Fetches the token (which starts a refresh when it is missing or stale) only when auto-init
        // is enabled; otherwise the run does nothing.
        if (messaging.isAutoInitEnabled()) {
            instanceId.getToken();
        }
    }

    public TokenRefreshTask(
            FirebaseMessaging messaging,
            FirebaseInstanceId instanceId
    ) {
        super();
        this.messaging = messaging;
        this.instanceId = instanceId;
    }
}
