package app.ads2;

public final class SignalsStageReporterFactory {
    public static final SignalsStageReporterFactory INSTANCE = new SignalsStageReporterFactory();
}
