package app.ads2;

/**
 * Stub class with no content.
 */
public final class Stub {}
