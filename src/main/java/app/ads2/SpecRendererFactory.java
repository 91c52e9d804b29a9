package app.ads2;

public final class SpecRendererFactory implements Provider3 {
    public final Provider4<AdSpec> adSpecProvider;
    public final Provider4<ConfigParser> configParserProvider;
    public final Provider4 renderOptionsFactoryHolder;

    public SpecRendererFactory(Provider4<AdSpec> adSpecProvider, Provider4<ConfigParser> configParserProvider, Provider4 renderOptionsFactoryHolder) {
        this.adSpecProvider = adSpecProvider;
        this.configParserProvider = configParserProvider;
        this.renderOptionsFactoryHolder = renderOptionsFactoryHolder;
    }

    @Override
    public final Object get() {
        return new SpecRenderer(adSpecProvider.get(), configParserProvider.get(), renderOptionsFactoryHolder.get());
    }
}
