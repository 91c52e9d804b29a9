/*
 * Holds the Parcel passed in at construction, plus a mutable url field.
 */
package app.ads2;

import android.os.Parcel;

public class OverlayParcel {
  public final Parcel parcel;
  public Object url;

  public OverlayParcel(Parcel parcel) {
    this.parcel = parcel;
  }
}
