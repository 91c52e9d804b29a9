package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * An ad error as it crosses a binder: code, message, domain, its cause and the response info
 * binder, under ids 1 to 5.
 */
public final class AdErrorParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new Parcelable.Creator<AdErrorParcel>() {
        @Override
        public AdErrorParcel createFromParcel(Parcel parcel) {
            int end = ParcelHelper.readHeader(parcel);
            int code = 0;
            String message = null;
            String domain = null;
            AdErrorParcel cause = null;
            IBinder responseInfo = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelHelper.getFieldId(header)) {
                    case 1:
                        code = ParcelHelper.readInt(parcel, header);
                        break;
                    case 2:
                        message = ParcelHelper.readString(parcel, header);
                        break;
                    case 3:
                        domain = ParcelHelper.readString(parcel, header);
                        break;
                    case 4:
                        cause = ParcelHelper.readParcelable(parcel, header, CREATOR);
                        break;
                    case 5:
                        responseInfo = ParcelHelper.readIBinder(parcel, header);
                        break;
                    default:
                        ParcelHelper.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelHelper.ensureAtEnd(parcel, end);
            return new AdErrorParcel(code, message, domain, cause, responseInfo);
        }

        @Override
        public AdErrorParcel[] newArray(int size) {
            return new AdErrorParcel[size];
        }
    };

    public final int code;
    public final String message;
    public final String domain;
    public final AdErrorParcel cause;
    public final IBinder responseInfo;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeInt(out, 1, code);
        ParcelHelper.writeString(out, 2, message, false);
        ParcelHelper.writeString(out, 3, domain, false);
        ParcelHelper.writeParcelable(out, 4, cause, flags, false);
        ParcelHelper.writeIBinder(out, 5, responseInfo, false);
        ParcelHelper.finishHeader(out, header);
    }
}
