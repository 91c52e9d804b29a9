package app.ads2;

public final class PlacementSourceProvider {
    public final PlacementSource placementSource;

    public PlacementSourceProvider(PlacementSource placementSource) {
        this.placementSource = placementSource;
    }
}
