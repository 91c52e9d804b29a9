package app.ads2;

import java.util.concurrent.Executor;

public final class MapperOverlayContributionFactory implements Provider3 {
    public final ListenerModule cacheHolder;
    public final Provider4<ExtensionMapper> extensionMapper;

    public MapperOverlayContributionFactory(ListenerModule cacheHolder, Provider4<ExtensionMapper> extensionMapper) {
        this.cacheHolder = cacheHolder;
        this.extensionMapper = extensionMapper;
    }

    @Override
    public final Object get() {
        return new Binding((T) cacheHolder, (Executor) extensionMapper.get());
    }
}
