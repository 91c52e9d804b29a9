package app.ads2;

public final class MapperOverlayContributionFactory implements Provider3 {
    public final ListenerModule cacheHolder;
    public final Provider4<ExtensionMapper> extensionMapper;

    public MapperOverlayContributionFactory(ListenerModule cacheHolder, Provider4<ExtensionMapper> extensionMapper) {
        this.cacheHolder = cacheHolder;
        this.extensionMapper = extensionMapper;
    }

    @Override
    public final Object get() {
        return new Binding<>(extensionMapper.get(), Executors2.executor);
    }
}
