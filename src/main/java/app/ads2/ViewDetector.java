package app.ads2;

public final class ViewDetector {
    public final RegexMatcher regexMatcher;
    public final SignalCache signalCache;
    public final Object stateSource;

    public ViewDetector(RegexMatcher regexMatcher, SignalCache signalCache, Object stateSource) {
        this.regexMatcher = regexMatcher;
        this.signalCache = signalCache;
        this.stateSource = stateSource;
    }
}
