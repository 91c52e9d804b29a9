/*
 * Creates a fresh WorkerImpl on each get, using the clock, logger and config that the three
 * providers return at that time.
 */
package app.ads2;

public final class WorkerFactory implements Provider3 {
    public final Provider4<Clock> clock;
    public final Provider4<Logger2> logger;
    public final Provider4<Config2> config;

    public WorkerFactory(Provider4<Clock> clock, Provider4<Logger2> logger, Provider4<Config2> config) {
        this.clock = clock;
        this.logger = logger;
        this.config = config;
    }

    @Override
    public final Object get() {
        return new WorkerImpl(clock.get(), logger.get(), config.get());
    }
}
