package app.ads2;

public final class BlockHolder {
    public static final BlockHolder INSTANCE = new BlockHolder();
}
