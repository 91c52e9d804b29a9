/*
 * Parcelable value holding a version code, type, name and flags, written in the safe-parcel
 * layout. writeToParcel opens a header, writes fields 1 to 3 and then the version code under field
 * id 1000, and closes the header. CREATOR reads it back.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParcelableVersion extends AbstractSafeParcelable {
  public final int versionCode;
  public final int type;
  public final String name;
  public final int flags;

  /**
   * The parameters named major, minor and patch are stored as type, name and flags.
   */
  public ParcelableVersion(int versionCode, int major, String minor, int patch) {
    this.versionCode = versionCode;
    this.type = major;
    this.name = minor;
    this.flags = patch;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int header = ParcelHelper.beginHeader(dest);
    ParcelHelper.writeInt(dest, 1, type);
    ParcelHelper.writeString(dest, 2, name, false);
    // this.flags is required because the Parcel flags parameter shadows the field.
    ParcelHelper.writeInt(dest, 3, this.flags);
    ParcelHelper.writeInt(dest, 1000, versionCode);
    ParcelHelper.finishHeader(dest, header);
  }

  public static final Parcelable.Creator<ParcelableVersion> CREATOR = new ParcelableVersionCreator();
}
