/*
 * Reads an error object from a JsonReader and keeps only its description string, which is empty
 * when the member is absent. The code value is read and dropped, and every other member is
 * skipped, so unknown fields do not break parsing.
 */
package app.ads2;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;

public final class ErrorResponse {
    public String description;

    public ErrorResponse(JsonReader jsonReader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
        String description = "";
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            int i = -1;
            int hashCode = nextName.hashCode();
            // The hash test only narrows the candidates; each equals check confirms the exact
            // name, so a colliding name falls through to skipValue.
            if (hashCode != -1724546052) {
                if (hashCode == 3059181 && nextName.equals("code")) {
                    i = 0;
                }
            } else if (nextName.equals("description")) {
                i = 1;
            }
            switch (i) {
                case 0:
                    jsonReader.nextInt();
                    break;
                case 1:
                    description = jsonReader.nextString();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        this.description = description;
    }
}
