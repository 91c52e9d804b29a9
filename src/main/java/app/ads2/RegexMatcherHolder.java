package app.ads2;

public final class RegexMatcherHolder {
    public static final RegexMatcherHolder INSTANCE = new RegexMatcherHolder();
}
