package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int outField = 0;
        byte[] bytes = null;
        int start = Logger2.ParcelHelper.readHeader(parcel);

        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            switch ((65535 & header)) {
                case 1:
                    outField = Logger2.ParcelHelper.readIntField(parcel, header);
                    continue;
                case 2:
                    bytes = Logger2.ParcelHelper.readByteArray(parcel, header);
                    continue;
                default:
                    Logger2.ParcelHelper.skipUnknownField(parcel, header);
                    continue;
            }
        }

        Logger2.ParcelHelper.checkEnd(parcel, start);
        return new ByteArrayParcel(outField, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayParcel[size];
    }
}
