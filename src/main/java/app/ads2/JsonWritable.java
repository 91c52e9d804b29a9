/*
 * Contract for objects that serialize themselves into a streaming JsonWriter.
 */
package app.ads2;

import android.util.JsonWriter;

import java.io.IOException;

public abstract interface JsonWritable
{
  public abstract void writeTo(JsonWriter paramJsonWriter)
    throws IOException;
}
