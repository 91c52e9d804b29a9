package app.ads2;

public final class RenderSessionFactory implements Provider3 {
    public final Provider4<ConfigParser> configParserProvider;
    public final Provider4<AdSpecValidator> specValidatorProvider;
    public final Provider4 executorProvider;
    public final Provider4<SpecRenderer> specRendererProvider;
    public final Provider4 schedulerProvider;

    public RenderSessionFactory(Provider4<ConfigParser> configParserProvider, Provider4<AdSpecValidator> specValidatorProvider, Provider4 executorProvider, Provider4<SpecRenderer> specRendererProvider, Provider4 schedulerProvider) {
        this.configParserProvider = configParserProvider;
        this.specValidatorProvider = specValidatorProvider;
        this.executorProvider = executorProvider;
        this.specRendererProvider = specRendererProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        return new RenderSession(configParserProvider.get(), specValidatorProvider.get(), executorProvider.get(), specRendererProvider.get(), schedulerProvider.get());
    }

    public static RenderSessionFactory create(Provider4<ConfigParser> configParserProvider, Provider4<AdSpecValidator> specValidatorProvider, Provider4 executorProvider, Provider4<SpecRenderer> specRendererProvider, Provider4 schedulerProvider) {
        return new RenderSessionFactory(configParserProvider, specValidatorProvider, executorProvider, specRendererProvider, schedulerProvider);
    }
}
