package app.ads2;

/** Marks the constructor of {@link UnsafeFieldAccessor} (a compiler-made access marker; always passed as null). */
public final class AccessorToken {
  private AccessorToken() {}
}
