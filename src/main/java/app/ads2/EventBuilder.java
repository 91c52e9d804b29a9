package app.ads2;

/** Hears about a clearcut event as it is built. */
public interface EventBuilder {
}
