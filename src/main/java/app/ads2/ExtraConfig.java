package app.ads2;

/** The extra configuration slot of an AdRequestBuilder; nothing reads a member of it. */
public final class ExtraConfig {
}
