package app.ads2;

public final class StringListFactory {
    public static final StringListFactory INSTANCE = new StringListFactory();
}
