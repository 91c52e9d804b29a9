/*
 * Rebuilds an SdkVersionInfo from a safe parcel. It reads field headers up to the header's end,
 * switches on each field id, and then passes the collected values to the constructor.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

/**
 * Reads an SdkVersionInfo as its writeToParcel writes it: version, major, minor, release, test
 * mode under ids 2 to 6.
 */
public final class SdkVersionInfoCreator implements Parcelable.Creator<SdkVersionInfo> {
    @Override
    public SdkVersionInfo createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        // Fields absent from the parcel keep these defaults: a null version, zero major and minor,
        // and false flags.
        String version = null;
        int major = 0;
        int minor = 0;
        boolean release = false;
        boolean testMode = false;
        while (parcel.dataPosition() < end) {
            // Each field's int header carries its id, and the typed read that follows uses the
            // same header.
            int header = parcel.readInt();
            switch (ParcelHelper.getFieldId(header)) {
                case 2:
                    version = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    major = ParcelHelper.readInt(parcel, header);
                    break;
                case 4:
                    minor = ParcelHelper.readInt(parcel, header);
                    break;
                case 5:
                    release = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 6:
                    testMode = ParcelHelper.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs once the loop has consumed fields up to end.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new SdkVersionInfo(version, major, minor, release, testMode);
    }

    @Override
    public SdkVersionInfo[] newArray(int size) {
        return new SdkVersionInfo[size];
    }
}
