package app.ads2;

public final class ViewOptionFactories {
    public static final ViewOptionFactories INSTANCE = new ViewOptionFactories();
}
