package app.ads2;

public final class AssetBlock {
    public AssetBlock() {
    }
}
