package app.ads2;

/**
 * The SDK's default values (DefaultsHolder.defaults). Nothing reads a member of it.
 */
public final class DefaultValues {
}
