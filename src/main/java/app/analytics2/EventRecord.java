/*
 * Mutable event record holding a name, origin, parameter Bundle and timestamp. It converts to and
 * from RequestParams, building a separate parameter bundle in each direction.
 */
package app.analytics2;

import android.os.Bundle;

public final class EventRecord {
  public String name;
  public String origin;
  public Bundle params;
  public long timestamp;

  public EventRecord(String name, String origin, Bundle params, long timestamp) {
     this.name = name;
     this.origin = origin;
     // A null params argument becomes an empty Bundle, so params is non-null when construction
     // ends.
     this.params = params == null ? new Bundle() : params;
     this.timestamp = timestamp;
  }

  public static EventRecord fromRaw(RequestParams rawEvent) {
    // The raw event's timeoutMillis value becomes this record's timestamp.
    return new EventRecord(rawEvent.name, rawEvent.origin, rawEvent.params.copyBundle(),
        rawEvent.timeoutMillis);
  }

  public final RequestParams toRaw() {
    return new RequestParams(name, new ParcelableBundle(new Bundle(params)), origin, timestamp);
  }

  @Override
  public final String toString() {
    String origin = this.origin;
    String name = this.name;
    String valueOf = String.valueOf(params);
    // Capacity 21 covers the fixed text, 7 for origin=, 6 for ,name= and 8 for ,params=, plus the
    // lengths of the three values.
    StringBuilder stringBuilder = new StringBuilder(((21 + String.valueOf(origin).length()) + String.valueOf(name).length()) + valueOf.length());
    stringBuilder.append("origin=");
    stringBuilder.append(origin);
    stringBuilder.append(",name=");
    stringBuilder.append(name);
    stringBuilder.append(",params=");
    stringBuilder.append(valueOf);
    return stringBuilder.toString();
  }
}
