package app.ads2;

public final class SignalsStageReporterFactory implements Provider3 {
    public static final SignalsStageReporterFactory INSTANCE = new SignalsStageReporterFactory();

    @Override
    public final Object get() {
        return new StageReporter();
    }
}
