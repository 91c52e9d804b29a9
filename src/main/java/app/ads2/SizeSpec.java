/*
 * Holds an ad size as width, height and a fluid-height flag. parseList reads a JSON array of size
 * objects from a JsonReader into a list, one SizeSpec per element, in array order.
 */
package app.ads2;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SizeSpec {
    public final int width;
    public final int height;
    public final boolean isFluidHeight;

    public SizeSpec(int width, int height, boolean fluidHeight) {
        this.width = width;
        this.height = height;
        this.isFluidHeight = fluidHeight;
    }

    public static List<SizeSpec> parseList(JsonReader jsonReader) throws IllegalStateException, IOException, NumberFormatException {
        ArrayList<SizeSpec> arrayList = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            // Defaults apply to each object: a missing width or height stays 0 and a missing
            // is_fluid_height stays false, so {"width":320} yields SizeSpec(320, 0, false). If a
            // key repeats, the last value wins.
            int width = 0;
            int height = 0;
            boolean z = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if ("width".equals(nextName)) {
                    width = jsonReader.nextInt();
                } else if ("height".equals(nextName)) {
                    height = jsonReader.nextInt();
                } else if ("is_fluid_height".equals(nextName)) {
                    z = jsonReader.nextBoolean();
                } else {
                    // Unknown keys are skipped, nested objects or arrays included, so extra fields
                    // do not break parsing.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            arrayList.add(new SizeSpec(width, height, z));
        }
        jsonReader.endArray();
        return arrayList;
    }
}
