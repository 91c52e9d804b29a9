/*
 * Pairs a player config request with the time it was recorded.
 */
package app.ads2;

import app.runtime.ServiceLocator;

public final class AdRequestRecord {

    public AdRequestRecord(PlayerConfig request) {
        this.request = request;
    }

    /**
     * Field initializers run before the constructor body, so the time is taken when the object is
     * created.
     */
    public final long timestamp = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis();
    public final PlayerConfig request;
}
