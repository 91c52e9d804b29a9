package app.ads2;

/** The marker argument of a generated switch's holder. */
public final class MethodToIndex {
}
