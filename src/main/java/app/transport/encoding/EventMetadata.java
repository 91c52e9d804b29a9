/*
 * An immutable event record, read through its generated EventMetadataValue subclass, that holds
 * the transport name, a code, an encoded payload, wall-clock and uptime timestamps, and a string
 * metadata map. Builders collect metadata through add, and toBuilder copies every field into a new
 * builder.
 */
package app.transport.encoding;

import com.google.auto.value.AutoValue;
import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class EventMetadata {

  public final String getString(String key) {
    String value = ((EventMetadataValue) this).metadata.get(key);
    // An absent key reads as an empty string rather than null.
    return value == null ? "" : value;
  }

  public final int getInt(String key) {
    String value = ((EventMetadataValue) this).metadata.get(key);
    // An absent key gives 0; a stored "12" gives 12, and a non-numeric value throws
    // NumberFormatException.
    return value == null ? 0 : Integer.valueOf(value);
  }

  public Builder toBuilder() {
    EventMetadataValue.ValueBuilder builder = new EventMetadataValue.ValueBuilder();
    EventMetadataValue value = (EventMetadataValue) this;
    builder.setTransportName(value.transportName);
    builder.code = value.code;
    builder.setEncoding(value.encoding);
    builder.setEventMillis(value.eventMillis);
    builder.setUptimeMillis(value.uptimeMillis);
    // The map is copied, so adding to the builder leaves this event unchanged.
    builder.metadata = new HashMap<>(value.metadata);
    return builder;
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setTransportName(String value);

    public abstract Builder setEncoding(EncodedPayload encoding);

    public abstract Builder setEventMillis(long eventMillis);

    public abstract Builder setUptimeMillis(long uptimeMillis);

    public abstract Map<String, String> getMetadata();

    public final Builder add(String key, String value) {
      getMetadata().put(key, value);
      return this;
    }

    public abstract EventMetadata build();
  }
}
