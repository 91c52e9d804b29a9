package app.ads2;

/** A module of the ad component graph that holds nothing (like ModuleStub); only its type is used. */
public final class Markers {
}
