package app.ads2;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Values kept under map keys, as a string: the Java-serialized map of {@link #toMap}, in Base64.
 * {@link #parseMap} reads such a string back, or gives null for one it can't read.
 */
public abstract class SerializableMap<K, V> {

  public abstract HashMap<K, V> toMap();

  @SuppressWarnings("unchecked")
  public static <K, V> HashMap<K, V> parseMap(String serialized) {
    try {
      ObjectInputStream in =
          new ObjectInputStream(new ByteArrayInputStream(Base64.decode(serialized, Base64.DEFAULT)));
      return (HashMap<K, V>) in.readObject();
    } catch (IOException | ClassNotFoundException | ClassCastException | IllegalArgumentException
        | NullPointerException e) {
      return null;
    }
  }

  @Override
  public String toString() {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(toMap());
      out.close();
      return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    } catch (IOException e) {
      return null;
    }
  }
}
