package app.ads2;

import java.io.IOException;
import java.util.Map;

/**
 * Reads and writes the extension fields of extendable messages.
 */
public abstract class ExtensionSchema2<T extends Ranked<T>> {

  /** Extracts the extensions object from an extendable message. */
  public abstract ExtensionMap<T> getExtensions(Object message);

  /** Returns the size of an extension entry. */
  public abstract int getEntrySize(Map.Entry<?, ?> extension);

  /** Parses an extension value. */
  public abstract Object parseExtension(
      ExtensionRegistry extensionRegistry, MessageLite defaultInstance, int number);

  /** Parses an extension value from {@code reader}. */
  public abstract <UT, UB> UB parseEnumValue(
      ProtoReader reader,
      Object number,
      ExtensionRegistry extensionRegistry,
      ExtensionMap<T> extensions,
      UB unknownFields,
      WireMerger<UT, UB> unknownFieldSchema)
      throws IOException;

  /** Serializes an extensions field entry. */
  public abstract void serializeExtension(ProtoWriter writer, Map.Entry<?, ?> extension)
      throws IOException;
}
