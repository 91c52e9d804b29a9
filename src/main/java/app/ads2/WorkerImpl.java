package app.ads2;

public class WorkerImpl {
  public final Config2 config;
  public final Logger2 logger;
  public final Clock clock;

  public WorkerImpl(Clock clock, Logger2 logger, Config2 config) {
    this.clock = clock;
    this.logger = logger;
    this.config = config;
  }
}
