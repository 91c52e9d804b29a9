/*
 * Contract for objects that write themselves to an Android JsonWriter.
 */
package ads.internal;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonSerializable {
    void writeTo(JsonWriter jsonWriter) throws IOException;
}
