/*
 * Writes a version and a package name as a SafeParcelable. writeToParcel opens a length header,
 * writes field 1 as an int and field 2 as a string, then closes the header so that a reader knows
 * where this object ends.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * What IGassService.fetchSignals asks for: the caller's package under a request version (ids 1, 2).
 */
public final class SignalsRequest extends AbstractSafeParcelable {
  public final int version;
  public final String packageName;

  public SignalsRequest(int version, String packageName) {
    this.version = version;
    this.packageName = packageName;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The value that beginHeader returns marks where the header is, and finishHeader needs it to
    // fill in the length.
    int header = ParcelHelper.beginHeader(out);
    ParcelHelper.writeInt(out, 1, version);
    ParcelHelper.writeString(out, 2, packageName, false);
    ParcelHelper.finishHeader(out, header);
  }
}
