package app.ads2;

/**
 * Holds an {@link IRemoteAdLoadListener} together with a {@link Runnable} task.
 */
public final class ExecutorTask2 {
  public final IRemoteAdLoadListener scheduler;
  public final Runnable onComplete;

  public ExecutorTask2(IRemoteAdLoadListener scheduler, Runnable onComplete) {
    this.scheduler = scheduler;
    this.onComplete = onComplete;
  }
}
