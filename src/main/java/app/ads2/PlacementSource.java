package app.ads2;

public final class PlacementSource {
    public final PlacementSource placementSource;

    public PlacementSource(PlacementSource placementSource) {
        this.placementSource = placementSource;
    }
}
