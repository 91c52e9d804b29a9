/*
 * Keeps an ad error with final fields and can nest another AdError2 as its cause, so a chain of
 * errors travels in one parcel.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * An ad error as it crosses a binder: code, message, domain, its cause and the response info
 * binder, under ids 1 to 5 (ParcelCreator reads it back).
 */
public final class AdError2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdError2> CREATOR = new ParcelCreator();

    public final int code;
    public final String message;
    public final String domain;
    public final AdError2 cause;
    public final IBinder responseInfo;

    /**
     * Stores each argument as given, with no checks or copies.
     */
    public AdError2(int code, String message, String domain, AdError2 cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position returned by beginHeader goes to finishHeader once all five fields are
        // written. cause is written through writeParcelable with the same flags, so nested causes
        // are written level by level.
        int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeInt(out, 1, code);
        ParcelHelper.writeString(out, 2, message, false);
        ParcelHelper.writeString(out, 3, domain, false);
        ParcelHelper.writeParcelable(out, 4, cause, flags, false);
        ParcelHelper.writeIBinder(out, 5, responseInfo, false);
        ParcelHelper.finishHeader(out, header);
    }
}
