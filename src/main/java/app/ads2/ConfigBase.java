package app.ads2;

/** The base of the SDK's config types. */
public abstract class ConfigBase {
}
