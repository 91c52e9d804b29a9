package app.ads2;

public final class RendererStageReporterFactory {
    public static final RendererStageReporterFactory INSTANCE = new RendererStageReporterFactory();
}
