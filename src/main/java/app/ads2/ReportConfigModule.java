package app.ads2;

public final class ReportConfigModule {

    public static AdReportConfig provide(Provider4 source) {
        return (AdReportConfig) source.get();
    }
}
