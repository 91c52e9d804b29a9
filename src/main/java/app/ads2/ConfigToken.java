package app.ads2;

/** The second source of a ConfigCopy; AdRequestConfig2 passes none. */
public final class ConfigToken {
}
