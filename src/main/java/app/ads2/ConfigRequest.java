package app.ads2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * What IGassService.fetchConfig asks for: the config id with the checksum of the copy already held,
 * for one architecture, under a request version (ids 1 to 4).
 */
public final class ConfigRequest extends AbstractSafeParcelable {
  public final int version;
  public final String architecture;
  public final String configId;
  public final String checksum;

  public ConfigRequest(int version, String architecture, String configId, String checksum) {
    this.version = version;
    this.architecture = architecture;
    this.configId = configId;
    this.checksum = checksum;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int header = ParcelHelper.beginHeader(out);
    ParcelHelper.writeInt(out, 1, version);
    ParcelHelper.writeString(out, 2, architecture, false);
    ParcelHelper.writeString(out, 3, configId, false);
    ParcelHelper.writeString(out, 4, checksum, false);
    ParcelHelper.finishHeader(out, header);
  }
}
