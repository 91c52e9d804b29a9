package app.ads2;

public final class EmptyMaps {
    public static final EmptyMaps INSTANCE = new EmptyMaps();
}
