/*
 * A parcelable record of a conditional user property: creation time, time to live, an active flag,
 * the name, origin and value strings, and a Bundle of extras. Fields are written with numbered ids
 * inside a header block, and CREATOR turns parcels back into instances.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

public final class ConditionalUserPropertyParcel extends AbstractSafeParcelable {
  public final long creationTime;
  public final long timeToLive;
  public final boolean active;
  public final String name;
  public final String origin;
  public final String value;
  public final Bundle extras;

  public ConditionalUserPropertyParcel(long creationTime, long timeToLive, boolean active, String name, String origin, String value, Bundle extras) {
    this.creationTime = creationTime;
    this.timeToLive = timeToLive;
    this.active = active;
    this.name = name;
    this.origin = origin;
    this.value = value;
    this.extras = extras;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginHeader returns the position where the header starts, and finishHeader needs it to fill
    // in the block size once all fields are written.
    int headerPosition = ParcelHelper.beginHeader(parcel);
    // Ids 1 to 7 must stay stable and unique, because the reader matches fields by id, not by
    // their order.
    ParcelHelper.writeLong(parcel, 1, this.creationTime);
    ParcelHelper.writeLong(parcel, 2, this.timeToLive);
    ParcelHelper.writeBoolean(parcel, 3, this.active);
    ParcelHelper.writeString(parcel, 4, this.name, false);
    ParcelHelper.writeString(parcel, 5, this.origin, false);
    ParcelHelper.writeString(parcel, 6, this.value, false);
    ParcelHelper.writeBundle(parcel, 7, this.extras, false);
    ParcelHelper.finishHeader(parcel, headerPosition);
  }

  /**
   * Android looks for this static CREATOR field on every Parcelable.
   */
  public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new EventParcelCreator();
}
