package app.ads2;

public final class ViewDetectorProvider implements Provider3 {
    public final Provider4<RegexMatcher> regexMatcher;
    public final Provider4<SignalCache> signalCache;
    public final Provider4 stateSource;

    public ViewDetectorProvider(Provider4<RegexMatcher> regexMatcher, Provider4<SignalCache> signalCache, Provider4 stateSource) {
        this.regexMatcher = regexMatcher;
        this.signalCache = signalCache;
        this.stateSource = stateSource;
    }

    @Override
    public final Object get() {
        return new ViewDetector(regexMatcher.get(), signalCache.get(), stateSource.get());
    }
}
