/*
 * Writes an HTTP request description as a JSON params object: a firstline object with uri and
 * verb, the headers through JsonWriters, and an optional Base64 body.
 */
package app.ads2;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class RequestJsonWriter implements JsonWritable {
    public final String method;
    public final String url;
    public final byte[] body;
    public final Map headers;

    /**
     * The constructor takes the url before the method, which differs from the order of the field
     * declarations.
     */
    public RequestJsonWriter(String url, String method, Map headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        String str = this.url;
        String str2 = this.method;
        Map map = this.headers;
        byte[] bArr = this.body;
        // This writes a named member, so the caller must already have opened an enclosing JSON
        // object; the method closes only what it opens.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(str);
        jsonWriter.name("verb").value(str2);
        jsonWriter.endObject();
        JsonWriters.writeHeaders(jsonWriter, map);
        // A null body leaves the body key out entirely rather than writing a null value.
        if (bArr != null) {
            jsonWriter.name("body").value(Base64.encodeToString(bArr, 0));
        }
        jsonWriter.endObject();
    }
}
