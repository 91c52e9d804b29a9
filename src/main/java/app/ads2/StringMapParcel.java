package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

/** Parcelable holding a URL and the names and values of a string map. */
public final class StringMapParcel extends AbstractSafeParcelable {
  /**
   * The request URL.
   */
  public final String name;
  /**
   * Provides a list of header names (to match with values).
   */
  public final String[] keys;
  /**
   * Provides a list of header values (to be matched to names).
   */
  public final String[] values;

  public StringMapParcel(String name, String[] keys, String[] values) {
    this.name = name;
    this.keys = keys;
    this.values = values;
  }

  public static final Parcelable.Creator<StringMapParcel> CREATOR = new StringMapParcelCreator();

/**
 * Copies the URL and headers of a request.
 */
  public static StringMapParcel fromMap(NetworkRequest<?> request) throws DefaultAdLoader {
    Map<String, String> headers = request.getHeaders();
    // keys and values share one index, so keys[i] pairs with values[i], in the map's iteration
    // order. An empty map gives two empty arrays.
    int size = headers.size();
    String[] keys = new String[size];
    String[] values = new String[size];
    int index = 0;

    for (Map.Entry<String, String> header : headers.entrySet()) {
      keys[index] = header.getKey();
      values[index] = header.getValue();
      index++;
    }

    return new StringMapParcel(request.url, keys, values);
  }

  @Override public final void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelHelper.beginHeader(parcel);
    // Field ids 1 to 3 must match what StringMapParcelCreator reads, or fields come back swapped
    // or missing.
    ParcelHelper.writeString(parcel, 1, name, false);
    ParcelHelper.writeStringArray(parcel, 2, keys,false);
    ParcelHelper.writeStringArray(parcel, 3, values, false);
    ParcelHelper.finishHeader(parcel, start);
  }

}
