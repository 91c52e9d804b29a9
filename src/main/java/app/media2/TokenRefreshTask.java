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
        // Calls new__3 on the instance only when if__3 on the messaging object's int__4 returns
        // true; otherwise the run does nothing.
        if (messaging.int__4.if__3()) {
            instanceId.new__3();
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
