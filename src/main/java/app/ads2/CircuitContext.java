package app.ads2;

/** The constructor marker of BitslicePermutation: no members, always null (like Placeholder2). */
public final class CircuitContext {
}
