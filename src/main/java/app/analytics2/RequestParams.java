/*
 * Holds an event's name, parameter bundle, origin and a timeout as immutable fields, and writes
 * them to a Parcel as one header-framed record with field ids 2 to 5. CREATOR, an
 * EventParcelCreator, is what Android uses to rebuild instances from a Parcel. The copy
 * constructor keeps a source's name, params and origin but takes a new timeout.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;
import app.ads2.Preconditions;
import parcel.ParcelHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RequestParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestParams> CREATOR = new EventParcelCreator();
    /**
     * Event name.
     */
    public final String name;

    /**
     * Event parameters.
     */
    public final ParcelableBundle params;

    /**
     * Origin of the event.
     */
    public final String origin;

    public final long timeoutMillis;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to finishHeader once all fields are written,
        // so that the record is closed.
        int beginObjectHeader = ParcelHelper.beginHeader(dest);
        ParcelHelper.writeString(dest, 2, name, false);
        ParcelHelper.writeParcelable(dest, 3, params, flags, false);
        ParcelHelper.writeString(dest, 4, origin, false);
        ParcelHelper.writeLong(dest, 5, timeoutMillis);
        ParcelHelper.finishHeader(dest, beginObjectHeader);
    }

    public RequestParams(String name, ParcelableBundle params, String origin, long timeoutMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timeoutMillis = timeoutMillis;
    }

    public RequestParams(RequestParams params, long timeoutMillis) {
        Preconditions.checkNotNull(params);

        this.name = params.name;
        // This assigns the reference, so the copy and its source share one ParcelableBundle.
        this.params = params.params;
        this.origin = params.origin;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String toString() {
        // timeoutMillis is left out of this text.
        return "origin=" + origin + "," +
                "name=" + name + "," +
                "params=" + params;
    }
}
