package remote;

import android.os.Parcel;
import app.ads2.ObjectWrapper;

public abstract class WrapperParcels {

  public static ObjectWrapper readWrapper(Parcel arg0) {
    return null;
  }
}
