package app.ads2;

public final class AssetLoader {
    public final AssetMapper mapper;

    public AssetLoader(AssetMapper mapper) {
        this.mapper = mapper;
    }
}
