package app.ads2;

public final class PlacementSourceProvider implements Provider3 {
    public final PlacementSource placementSource;

    public PlacementSourceProvider(PlacementSource placementSource) {
        this.placementSource = placementSource;
    }

    @Override
    public final Object get() {
        return new PlacementSource(placementSource);
    }
}
