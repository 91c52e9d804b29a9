/*
 * Rebuilds a ParcelableConfig from a Parcel by reading tagged fields until the end position taken
 * from the header. The newArray method supplies typed arrays of that class.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelHelper;

public final class ConfigParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        // The value returned here is used as the end position of the field loop below, so it
        // bounds how far reading goes.
        int readSize = ParcelHelper.readHeader(source);
        AdUnit adUnit = null;
        boolean flags = false;
        boolean flags2 = false;
        int instanceId = 0;
        boolean flags3 = false;
        int adAnchor = 0;
        int adWidth = 0;
        int adHeight = 0;
        while (source.dataPosition() < readSize) {
            int objectDescriptor = source.readInt();
            // The low 16 bits of each field header pick the field id. Ids from 1 to 8 fill the
            // local values, and any other id is skipped so the loop can move past it. Fields that
            // never appear keep their default of 0, false or null.
            switch (0xffff & objectDescriptor) {
                case 1:
                    adWidth = ParcelHelper.readInt(source, objectDescriptor);
                    break;
                case 2:
                    flags = ParcelHelper.readBoolean(source, objectDescriptor);
                    break;
                case 3:
                    adHeight = ParcelHelper.readInt(source, objectDescriptor);
                    break;
                case 4:
                    flags2 = ParcelHelper.readBoolean(source, objectDescriptor);
                    break;
                case 5:
                    instanceId = ParcelHelper.readInt(source, objectDescriptor);
                    break;
                case 6:
                    adUnit = ParcelHelper.readParcelable(source, objectDescriptor, AdUnit.CREATOR);
                    break;
                case 7:
                    flags3 = ParcelHelper.readBoolean(source, objectDescriptor);
                    break;
                case 8:
                    adAnchor = ParcelHelper.readInt(source, objectDescriptor);
                    break;
                default:
                    ParcelHelper.skipUnknownField(source, objectDescriptor);
                    break;
            }
        }
        ParcelHelper.readStringList(source, readSize);
        // The constructor arguments follow field ids 1 through 8 in order: width, flag, height,
        // flag, instance id, ad unit, flag, anchor.
        return new ParcelableConfig(adWidth, flags, adHeight, flags2, instanceId, adUnit, flags3, adAnchor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableConfig[size];
    }
}
