/*
 * Rebuilds a FeatureResponse from a Parcel by reading numbered fields until the end offset taken
 * from the header, so the fields may come in any order.
 */
package app.account.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;
import app.model.ModuleInfo;

public final class FeatureResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        Bundle extras = null;
        ModuleInfo[] features = null;
        // Fields absent from the parcel keep these defaults: null extras, null features and
        // version 0.
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the field header hold the field id
            switch (65535 & header) {
                case 1:
                    extras = ParcelHelper.readBundle(parcel, header);
                    break;
                case 2:
                    features = ParcelHelper.readTypedArray(parcel, header, ModuleInfo.CREATOR);
                    break;
                case 3:
                    version = ParcelHelper.readInt(parcel, header);
                    break;
                // Unknown ids are skipped, so data carrying extra fields still parses; a header of
                // 0x00050004 gives id 4 and lands here.
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
            }
        }

        ParcelHelper.ensureAtEnd(parcel, end);
        return new FeatureResponse(extras, features, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FeatureResponse[size];
    }
}
