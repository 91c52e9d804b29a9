package app.ads2;

public final class BlockHolder implements Provider3 {
    public static final BlockHolder INSTANCE = new BlockHolder();

    @Override
    public final Object get() {
        return new AssetBlock();
    }
}
