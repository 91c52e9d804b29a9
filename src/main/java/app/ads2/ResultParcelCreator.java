package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int headerEnd = Logger2.ParcelHelper.readHeader(parcel);
    int value = 0;
    int extraValue = 0;
    while (parcel.dataPosition() < headerEnd) {
      int header = parcel.readInt();
      switch (65535 & header) {
        case 1:
          value = Logger2.ParcelHelper.readIntValue(parcel, header);
          break;
        case 2:
          extraValue = Logger2.ParcelHelper.readIntValue(parcel, header);
          break;
        default:
          Logger2.ParcelHelper.skipField(parcel, header);
          break;
      }
    }
    Logger2.ParcelHelper.finishHeader(parcel, headerEnd);
    return new AdSettingsParcel(value, extraValue);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AdSettingsParcel[size];
  }
}
