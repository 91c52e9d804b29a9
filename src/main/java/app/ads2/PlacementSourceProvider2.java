package app.ads2;

public final class PlacementSourceProvider2 implements Provider3 {
    public final Provider4<PlacementSource> placementSourceProvider;

    public PlacementSourceProvider2(Provider4<PlacementSource> placementSourceProvider) {
        this.placementSourceProvider = placementSourceProvider;
    }

    @Override
    public final Object get() {
        return new PlacementSourceProvider(placementSourceProvider.get());
    }
}
