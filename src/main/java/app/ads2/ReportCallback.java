/*
 * Future callback that sends exactly one report through the handler's sink, on success or on
 * failure. On success the result, cast to String, fills the URL argument; on failure null takes
 * its place. Both paths read the sink, builder, event and configuration from the shared handler at
 * call time, and pass the same false flag, key and priority.
 */
package app.ads2;

public final class ReportCallback implements ResultCallback {

    public final ExecutorConfig reportHandler;
    public final String reportKey;

    @Override
    public final void onSuccess(Object obj) {
        String adUrl = (String) obj;
        ReportSink sink = this.reportHandler.sink;
        ReportBuilder reportFactory = this.reportHandler.builder;
        LinkEvent adEvent = this.reportHandler.event;
        AdConfiguration requestInfo = this.reportHandler.config;
        sink.send(reportFactory.build(adEvent, requestInfo, false, this.reportKey, adUrl, requestInfo.priority));
    }

    @Override
    public final void onFailure(Throwable th) {
        ReportSink sink = this.reportHandler.sink;
        ReportBuilder reportFactory = this.reportHandler.builder;
        LinkEvent adEvent = this.reportHandler.event;
        AdConfiguration requestInfo = this.reportHandler.config;
        sink.send(reportFactory.build(adEvent, requestInfo, false, this.reportKey, null, requestInfo.priority));
    }

    public ReportCallback(ExecutorConfig reportExecutorConfig, String str) {
        this.reportHandler = reportExecutorConfig;
        this.reportKey = str;
    }
}
