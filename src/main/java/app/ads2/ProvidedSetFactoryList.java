package app.ads2;

public final class ProvidedSetFactoryList {
    public Provider4 adTracker;
    public Provider4 loadedListeners;
}
