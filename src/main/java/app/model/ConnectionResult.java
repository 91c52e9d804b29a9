/*
 * Carries a connection outcome as a versioned safe parcel, with shared instances for success and
 * internal error. Equality and hashing use the code, resolution and message.
 */
package app.model;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import parcel.ParcelHelper;

/**
 * The outcome of connecting to Google Play services: an error code (0 is success), and for some
 * errors a pending intent that resolves them and a message.
 */
public final class ConnectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ErrorStatusCreator();
    /**
     * Shared instances are safe to reuse because every field is final.
     */
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);
    public static final ConnectionResult INTERNAL_ERROR = new ConnectionResult(8);

    public final int version;
    public final int errorCode;
    public final PendingIntent pendingIntent;
    public final String errorMessage;

    public ConnectionResult(int version, int errorCode, PendingIntent pendingIntent, String errorMessage) {
        this.version = version;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = errorMessage;
    }

    /**
     * The short constructors always write version 1.
     */
    public ConnectionResult(int errorCode) {
        this(1, errorCode, null, null);
    }

    public ConnectionResult(int errorCode, PendingIntent pendingIntent) {
        this(1, errorCode, pendingIntent, null);
    }

    /**
     * Only code 0 counts as success, whatever the resolution or message holds.
     */
    public boolean isSuccess() {
        return errorCode == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult other = (ConnectionResult) o;
        // version is left out, so two results differing only in version are equal.
        return errorCode == other.errorCode && Arrays.equals(new Object[]{pendingIntent, errorMessage},
                new Object[]{other.pendingIntent, other.errorMessage});
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal results hash alike.
        return Arrays.hashCode(new Object[]{errorCode, pendingIntent, errorMessage});
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + ", resolution=" + pendingIntent + ", message=" + errorMessage + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelHelper.beginHeader(out);
        // Field ids 1 to 4 match the ids ErrorStatusCreator is expected to read back.
        ParcelHelper.writeInt(out, 1, version);
        ParcelHelper.writeInt(out, 2, errorCode);
        ParcelHelper.writeParcelable(out, 3, pendingIntent, flags, false);
        ParcelHelper.writeString(out, 4, errorMessage, false);
        ParcelHelper.finishHeader(out, start);
    }
}
