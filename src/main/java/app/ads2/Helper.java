package app.ads2;

/** The shared helper of SharedHolder. */
public final class Helper {
}
