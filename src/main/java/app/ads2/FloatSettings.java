package app.ads2;

/**
 * A part of the SDK's configuration (AdsConfig.floatSettings) that nothing reads.
 */
public final class FloatSettings {
}
