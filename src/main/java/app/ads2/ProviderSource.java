package app.ads2;

/** The splitting strategy a {@link ProviderHolder} hands to a {@link LimitedPolicy} (Guava's Splitter.Strategy). */
public interface ProviderSource {}
