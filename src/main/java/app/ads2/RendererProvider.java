package app.ads2;

public final class RendererProvider implements Provider3 {
    public final TaskExecutor taskExecutor;
    public final Provider4 loggerSource;
    public final Provider4<String> adUnitId;

    public RendererProvider(TaskExecutor taskExecutor, Provider4 loggerSource, Provider4<String> adUnitId) {
        this.taskExecutor = taskExecutor;
        this.loggerSource = loggerSource;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object get() {
        return new Placements(taskExecutor, loggerSource.get(), adUnitId.get());
    }
}
