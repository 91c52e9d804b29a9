/*
 * Base of objects that write themselves into an Android Parcel.
 */
package app.safeparcel;

import android.os.Parcel;

public abstract class SafeParcelBase {

  public abstract void writeToParcel(Parcel arg0, int arg1);
}
