package app.ads2;

public final class Holder {
    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();
}
