/*
 * Wraps a single Parcel given at construction in a final field.
 */
package app.ads2;

import android.os.Parcel;

public class ParcelableAdData {
  public final Parcel in;

  public ParcelableAdData(Parcel in) {
    this.in = in;
  }
}
