package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int readSize = Logger2.helper.readHeader(source);
        ClientVersion adUnit = null;
        boolean flags = false;
        boolean flags2 = false;
        int instanceId = 0;
        boolean flags3 = false;
        int adAnchor = 0;
        int adWidth = 0;
        int adHeight = 0;
        // Reads field headers up to readSize; the low 16 bits of each header give the field id.
        // Unknown ids are skipped instead of failing.
        while (source.dataPosition() < readSize) {
            int objectDescriptor = source.readInt();
            switch (0xffff & objectDescriptor) {
                case 1:
                    adWidth = Logger2.helper.readint(source, objectDescriptor);
                    break;
                case 2:
                    flags = Logger2.helper.readboolean(source, objectDescriptor);
                    break;
                case 3:
                    adHeight = Logger2.helper.readint(source, objectDescriptor);
                    break;
                case 4:
                    flags2 = Logger2.helper.readboolean(source, objectDescriptor);
                    break;
                case 5:
                    instanceId = Logger2.helper.readint(source, objectDescriptor);
                    break;
                case 6:
                    adUnit = Logger2.helper.readParcelable(source, objectDescriptor, ClientVersion.CREATOR);
                    break;
                case 7:
                    flags3 = Logger2.helper.readboolean(source, objectDescriptor);
                    break;
                case 8:
                    adAnchor = Logger2.helper.readint(source, objectDescriptor);
                    break;
                default:
                    Logger2.helper.skipUnknownField(source, objectDescriptor);
                    break;
            }
        }
        Logger2.helper.readStringList(source, readSize);
        // Fields that never appeared keep 0, false or null. The constructor arguments follow field
        // ids 1 through 8 in order.
        return new ParcelableConfig(adWidth, flags, adHeight, flags2, instanceId, adUnit, flags3, adAnchor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableConfig[size];
    }
}
