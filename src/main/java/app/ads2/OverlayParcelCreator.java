package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class OverlayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading is done entirely by the ColorInfo constructor.
        return new ColorInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ColorInfo[i];
    }
}
