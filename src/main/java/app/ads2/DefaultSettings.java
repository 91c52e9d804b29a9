package app.ads2;

/** The overlay's default settings (none beyond the defaults themselves). */
public final class DefaultSettings {
}
