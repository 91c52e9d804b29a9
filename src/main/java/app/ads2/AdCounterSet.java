package app.ads2;

/** The cache's counters set of AdStats; it holds none of its own yet. */
public final class AdCounterSet {
}
