package app.ads2;

public abstract class TaskScheduler {
  public Object context;
}
