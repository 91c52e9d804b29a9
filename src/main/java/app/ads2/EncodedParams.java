/*
 * Writes a byte array into JSON as a "params" object. A short array goes in as Base64 text, a
 * large one as a digest of that text, and the raw length is always included.
 */
package app.ads2;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;

public final class EncodedParams implements JsonWritable {
    public final byte[] data;

    public EncodedParams(byte[] bytes) {
        this.data = bytes;
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        byte[] bytes = this.data;
        jsonWriter.name("params").beginObject();
        int length = bytes.length;
        String encoded = Base64.encodeToString(bytes, 0);
        // The threshold applies to the raw byte count: 9,999 bytes inline the Base64 body, while
        // 10,000 or more write only "bodydigest", and no body field at all if the digest is null.
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = DeviceInfoProvider.digest(encoded);
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // bodylength is the raw byte count, not the length of the Base64 string.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }
}
