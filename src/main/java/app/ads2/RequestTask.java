package app.ads2;

import java.util.concurrent.Executor;

public class RequestTask {
  public final AdLoaderRequest settings;
  public final Executor executor;
  public final AdRequestConfig2 task;

  public RequestTask(AdRequestConfig2 task, Executor executor, AdLoaderRequest settings) {
    this.task = task;
    this.executor = executor;
    this.settings = settings;
  }
}
