package app.ads2;

/** The app's part of a config holder. */
public final class AppConfig {
}
