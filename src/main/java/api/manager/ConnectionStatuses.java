package api.manager;

import com.google.android.gms.common.api.Status;

public final class ConnectionStatuses {

    /**
     * The connection was suspended while the call was in progress.
     */
    public static final Status SUSPENDED = new Status(20, "The connection to Google Play services was lost due to service disconnection.");
}
