package app.ads2;

public final class Placements {
    public final TaskExecutor taskExecutor;
    public final Object loggerSource;
    public final String adUnitId;

    public Placements(TaskExecutor taskExecutor, Object loggerSource, String adUnitId) {
        this.taskExecutor = taskExecutor;
        this.loggerSource = loggerSource;
        this.adUnitId = adUnitId;
    }
}
