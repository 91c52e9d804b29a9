/*
 * Rebuilds a SessionInfo from a Parcel laid out as tagged fields. createFromParcel takes an end
 * offset from the header, then loops over fields. Each field begins with an int whose low bits
 * pick a local variable to fill; unknown ids are skipped. After the loop the final position is
 * checked and the constructor receives every value. newArray supplies typed arrays for the
 * Parcelable machinery.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import parcel.ParcelHelper;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The result serves as the absolute parcel position where this object's fields end; the
        // loop stops once dataPosition reaches it.
        int readHeader = ParcelHelper.readHeader(parcel);
        long channel = 0;
        long creationTimestamp = 0;
        long davinboxLefttime = 0;
        long startTime = 0;
        long locationLatitude = 0;
        String sessionId = null;
        String clientId = null;
        String versionLabel = null;
        String sourceName = null;
        String extraInfo = null;
        String tagValue = null;
        String originName = null;
        Boolean api = null;
        ArrayList<String> stringList = null;
        String extraText = null;
        // Fields absent from the parcel keep these defaults, so analyticsCollectionEnabled,
        // verificationStatus and verificationTimeout read as true and firstActiveTimestamp as
        // Integer.MIN_VALUE widened to long.
        long firstActiveTimestamp = -2147483648;
        String suffixText = "";
        boolean analyticsCollectionEnabled = true;
        boolean fetchLocationInfo = false;
        int verificationVerfyTime = 0;
        boolean verificationStatus = true;
        boolean verificationTimeout = true;
        boolean extensionCollectionEnabled = false;

        // If an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < readHeader) {
            // The whole int, not just the id, goes to each ParcelHelper reader so it can interpret
            // the remaining bits; for example 0x00080002 masks to id 2 and fills sessionId.
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 2:
                    sessionId = ParcelHelper.readString(parcel, readInt);
                    break;
                case 3:
                    clientId = ParcelHelper.readString(parcel, readInt);
                    break;
                case 4:
                    versionLabel = ParcelHelper.readString(parcel, readInt);
                    break;
                case 5:
                    sourceName = ParcelHelper.readString(parcel, readInt);
                    break;
                case 6:
                    channel = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 7:
                    creationTimestamp = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 8:
                    extraInfo = ParcelHelper.readString(parcel, readInt);
                    break;
                case 9:
                    analyticsCollectionEnabled = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 10:
                    fetchLocationInfo = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 11:
                    firstActiveTimestamp = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 12:
                    tagValue = ParcelHelper.readString(parcel, readInt);
                    break;
                case 13:
                    davinboxLefttime = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 14:
                    startTime = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 15:
                    verificationVerfyTime = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 16:
                    verificationStatus = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 17:
                    verificationTimeout = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 18:
                    extensionCollectionEnabled = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 19:
                    originName = ParcelHelper.readString(parcel, readInt);
                    break;
                // Field 21 is a nullable Boolean: a size of 0 yields null, otherwise the size is
                // checked against 4 bytes and any nonzero int becomes true, so size 4 with value 1
                // gives Boolean.TRUE.
                case 21: {
                    int size = ParcelHelper.readSize(parcel, readInt);
                    if (size == 0) {
                        api = null;
                        break;
                    } else {
                        ParcelHelper.checkSize(parcel, size, 4);
                        api = Boolean.valueOf(parcel.readInt() != 0);
                        break;
                    }
                }
                case 22:
                    locationLatitude = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 23:
                    stringList = ParcelHelper.readStringList(parcel, readInt);
                    break;
                case 24:
                    extraText = ParcelHelper.readString(parcel, readInt);
                    break;
                case 25:
                    suffixText = ParcelHelper.readString(parcel, readInt);
                    break;
                // Ids without a case here, such as 1 or 20, are skipped using their header instead
                // of failing the whole read.
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Hands the end offset to ParcelHelper so the position after the last field can be checked
        // against it.
        ParcelHelper.ensureAtEnd(parcel, readHeader);
        // Argument order must match SessionInfo's constructor exactly; many neighbouring
        // parameters share a type (longs, Strings, booleans), so swapping two would still compile.
        return new SessionInfo(sessionId, clientId, versionLabel, sourceName, channel, creationTimestamp,
                extraInfo, analyticsCollectionEnabled, fetchLocationInfo,
                firstActiveTimestamp, tagValue, davinboxLefttime, startTime, verificationVerfyTime,
                verificationStatus, verificationTimeout, extensionCollectionEnabled, originName,
                api, locationLatitude,
                stringList, extraText, suffixText);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates an array of the concrete SessionInfo type of length i, as the Parcelable.Creator
        // contract requires.
        return new SessionInfo[i];
    }
}
