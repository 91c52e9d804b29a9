package app.ads2;

/**
 * The constructor marker of the ad components built under an AdsComponent: no members, always null
 * (like Placeholder2).
 */
public final class ComponentParent {
}
