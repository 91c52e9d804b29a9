/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel by reading tagged fields until it reaches the end
 * position given by the header. Each field starts with an int whose low 16 bits choose the target:
 * an OverlayParcel, six binders, four strings, a boolean, two ints, an SdkVersionInfo or a
 * PlaybackSettings, each read through ParcelHelper. Fields may arrive in any order. A field that
 * never appears keeps its null, false or 0 default, so the constructor always gets all sixteen
 * values.
 */
package ad.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;


import app.ads2.SdkVersionInfo;
import app.runtime.PlaybackSettings;
import parcel.ParcelHelper;

public final class AdOverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the position where this object's data ends; both the loop bound and
        // the final check use it.
        int readHeader = ParcelHelper.readHeader(parcel);
        OverlayParcel overlayParcel = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        IBinder iBinder4 = null;
        IBinder iBinder5 = null;
        String str = null;
        String str2 = null;
        IBinder iBinder6 = null;
        String str3 = null;
        SdkVersionInfo sdkVersionInfo = null;
        String str4 = null;
        PlaybackSettings playbackSettings = null;
        boolean z = false;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits choose the case, but the whole int still goes to the reader; an
            // int whose low 16 bits are 11 lands in case 11 and fills i.
            switch (65535 & readInt) {
                case 2:
                    overlayParcel = (OverlayParcel) ParcelHelper.readParcelable(parcel, readInt, OverlayParcel.CREATOR);
                    break;
                case 3:
                    iBinder = ParcelHelper.readIBinder(parcel, readInt);
                    break;
                case 4:
                    iBinder2 = ParcelHelper.readIBinder(parcel, readInt);
                    break;
                case 5:
                    iBinder3 = ParcelHelper.readIBinder(parcel, readInt);
                    break;
                case 6:
                    iBinder4 = ParcelHelper.readIBinder(parcel, readInt);
                    break;
                case 7:
                    str = ParcelHelper.readString(parcel, readInt);
                    break;
                case 8:
                    z = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 9:
                    str2 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 10:
                    iBinder5 = ParcelHelper.readIBinder(parcel, readInt);
                    break;
                case 11:
                    i = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 12:
                    i2 = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 13:
                    str3 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 14:
                    sdkVersionInfo = (SdkVersionInfo) ParcelHelper.readParcelable(parcel, readInt, SdkVersionInfo.CREATOR);
                    break;
                case 16:
                    str4 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 17:
                    playbackSettings = (PlaybackSettings) ParcelHelper.readParcelable(parcel, readInt, PlaybackSettings.CREATOR);
                    break;
                case 18:
                    iBinder6 = ParcelHelper.readIBinder(parcel, readInt);
                    break;
                // Ids with no case, 15 among them, are skipped rather than treated as errors, so
                // extra fields in the data do not stop the read.
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end position taken from the header.
        ParcelHelper.ensureAtEnd(parcel, readHeader);
        // Argument order differs from id order: iBinder5 (id 10) comes after str2, and iBinder6
        // (id 18) comes last.
        return new AdOverlayInfoParcel(overlayParcel, iBinder, iBinder2, iBinder3, iBinder4, str, z, str2, iBinder5, i, i2, str3, sdkVersionInfo, str4, playbackSettings, iBinder6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length, filled with nulls.
        return new AdOverlayInfoParcel[i];
    }
}
