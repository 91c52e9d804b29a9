/*
 * Writes the entries under a "headers" name, so the caller must already have a JSON object open on
 * the writer. Null values are dropped.
 */
package app.ads2;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Writes HTTP headers into a JSON request or response: a "headers" array of name/value objects. */
public final class JsonWriters {
    private JsonWriters() {
    }

    public static void writeHeaders(JsonWriter writer, Map<String, ?> headers) throws IOException {
        // A null map writes nothing, not even the name, while an empty map writes "headers": [].
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Map.Entry<String, ?> header : headers.entrySet()) {
            String name = header.getKey();
            Object value = header.getValue();
            // For example, {"Accept": ["a", "b"]} gives two objects, both named Accept, with
            // values a and b. A null element becomes "null".
            if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    writeHeader(writer, name, String.valueOf(item));
                }
            } else if (value != null) {
                writeHeader(writer, name, value.toString());
            }
        }
        writer.endArray();
    }

    private static void writeHeader(JsonWriter writer, String name, String value) throws IOException {
        writer.beginObject();
        writer.name("name").value(name);
        writer.name("value").value(value);
        writer.endObject();
    }
}
