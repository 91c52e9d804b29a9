package app.ads2;

/** Marks the constructor of {@link ProtoListAccessor} (a compiler-made access marker; always passed as null). */
public final class ListSchemaMarker {
  private ListSchemaMarker() {}
}
