package app.ads2;

public final class DisplayHolder {
    public static final DisplayHolder INSTANCE = new DisplayHolder();
}
