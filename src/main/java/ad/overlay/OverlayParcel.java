/*
 * Parcelable holder for seven optional strings and an optional Intent. Callers supply either the
 * strings or the intent through the two short constructors, and the fields not supplied stay null.
 * writeToParcel tags each field with an id from 2 to 9, and OverlayParcelCreator reads back by
 * those same ids, so the two classes must change together.
 */
package ad.overlay;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

public final class OverlayParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OverlayParcel> CREATOR = new OverlayParcelCreator();
    public final String source;
    public final String extra;
    public final Intent intent;
    public final String message;
    public final String mimeType;
    public final String title;
    public final String dataUrl;
    public final String packageName;

    public OverlayParcel(Intent intent) {
        // Intent-only form: all seven strings are null.
        this(null, null, null, null, null, null, null, intent);
    }

    public OverlayParcel(String packageName, String dataUrl, String mimeType, String title, String message, String source, String extra) {
        // String-only form: intent is null.
        this(packageName, dataUrl, mimeType, title, message, source, extra, null);
    }

    /**
     * The data argument is stored as dataUrl.
     */
    public OverlayParcel(String packageName, String data, String mimeType, String title, String message, String source, String extra, Intent intent) {
        this.packageName = packageName;
        this.dataUrl = data;
        this.mimeType = mimeType;
        this.title = title;
        this.message = message;
        this.source = source;
        this.extra = extra;
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishHeader once every field has been written.
        int beginHeader = ParcelHelper.beginHeader(parcel);
        // Ids 2 to 8 carry the strings in field order, and id 9 carries the intent; each id must
        // match a case in OverlayParcelCreator.
        ParcelHelper.writeString(parcel, 2, this.packageName, false);
        ParcelHelper.writeString(parcel, 3, this.dataUrl, false);
        ParcelHelper.writeString(parcel, 4, this.mimeType, false);
        ParcelHelper.writeString(parcel, 5, this.title, false);
        ParcelHelper.writeString(parcel, 6, this.message, false);
        ParcelHelper.writeString(parcel, 7, this.source, false);
        ParcelHelper.writeString(parcel, 8, this.extra, false);
        // The caller's flags are passed through to the nested Intent's write.
        ParcelHelper.writeParcelable(parcel, 9, this.intent, flags, false);
        ParcelHelper.finishHeader(parcel, beginHeader);
    }
}
