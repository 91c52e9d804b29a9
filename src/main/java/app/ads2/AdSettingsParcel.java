package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * The app-wide ad settings the settings manager takes (IMobileAdsSettingManager.setSettings): two
 * int settings under ids 1 and 2 (ResultParcelCreator reads them back).
 */
public final class AdSettingsParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AdSettingsParcel> CREATOR = new ResultParcelCreator();
  public final int value;
  public final int extraValue;

  public AdSettingsParcel(int value, int extraValue) {
    this.value = value;
    this.extraValue = extraValue;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int header = ParcelHelper.beginHeader(out);
    ParcelHelper.writeInt(out, 1, value);
    ParcelHelper.writeInt(out, 2, extraValue);
    ParcelHelper.finishHeader(out, header);
  }
}
