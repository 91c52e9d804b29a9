package app.ads2;

/** Marks the constructor of {@link UnsafeListAccessor} (a compiler-made access marker; always passed as null). */
public final class UnsafeFieldMarker {
  private UnsafeFieldMarker() {}
}
