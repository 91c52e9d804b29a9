package app.ads2;

/** The constructor marker of BitslicedPermutation: no members, always null (like Placeholder2). */
public final class CircuitConfig {
}
