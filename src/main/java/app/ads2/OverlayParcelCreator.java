package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class OverlayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading is done entirely by the OverlayParcel constructor.
        return new OverlayParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OverlayParcel[0];
    }
}
