package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * The initialization state of one mediation adapter as it crosses a binder: its class name,
 * whether it is ready, its latency and a description (ids 1 to 4; SessionInfoCreator reads it).
 */
public final class Info extends AbstractSafeParcelable {
  public static final Parcelable.Creator<Info> CREATOR = new SessionInfoCreator();
  public final String text;
  public final boolean flag;
  public final int number;
  public final String extraText;

  public Info(String text, boolean flag, int number, String extraText) {
    this.text = text;
    this.flag = flag;
    this.number = number;
    this.extraText = extraText;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int header = ParcelHelper.beginHeader(out);
    ParcelHelper.writeString(out, 1, text, false);
    ParcelHelper.writeBoolean(out, 2, flag);
    ParcelHelper.writeInt(out, 3, number);
    ParcelHelper.writeString(out, 4, extraText, false);
    ParcelHelper.finishHeader(out, header);
  }
}
