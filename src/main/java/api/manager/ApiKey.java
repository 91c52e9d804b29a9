package api.manager;

import app.callback.GmsCallbacks;
import app.callback.GmsCallbacks.ClientApi;
import parcel.ParcelHelper;
import app.ads2.Preconditions;

/**
 * Key identifying one client.
 */
public final class ApiKey<O extends ClientApi> {

    /**
     * Fields read by equals.
     */
    public boolean disabled;
    public GmsCallbacks<O> connection;
    public O client;

    @Override
    public final int hashCode() {
        // A constant hash puts every key in one bucket, so equals alone decides matches.
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ApiKey)) {
            return false;
        }

        ApiKey<?> other = (ApiKey<?>)object;
        // Identity always matches. Another key matches only if neither key is disabled and both
        // have the same connection and client.
        return !disabled && !other.disabled &&
                Preconditions.equal(connection, other.connection) &&
                Preconditions.equal(client, other.client);
    }
}
