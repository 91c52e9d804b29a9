package app.ads2;

import java.util.concurrent.ExecutorService;

public class DelegatingExecutorService {
  public final ExecutorService executorService;

  public DelegatingExecutorService(ExecutorService executorService) {
    this.executorService = executorService;
  }
}
