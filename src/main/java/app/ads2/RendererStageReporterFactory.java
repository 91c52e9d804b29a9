package app.ads2;

public final class RendererStageReporterFactory implements Provider3 {
    public static final RendererStageReporterFactory INSTANCE = new RendererStageReporterFactory();

    @Override
    public final Object get() {
        return new StageReporter();
    }
}
