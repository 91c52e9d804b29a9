package app.ads2;

public final class RegexMatcherHolder implements Provider3 {
    public static final RegexMatcherHolder INSTANCE = new RegexMatcherHolder();

    @Override
    public final Object get() {
        return new RegexMatcher();
    }
}
