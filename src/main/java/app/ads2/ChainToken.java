package app.ads2;

/** Marks the constructor of {@link TaskBuilder} (a compiler-made access marker; always passed as null). */
public final class ChainToken {
  private ChainToken() {}
}
