package app.ads2;

public class TaskHandler {
  public final Object arg2;
  public final Object arg1;
  public final Object arg0;
  public Object onError;
  public Object onInfo;
  public Object onWarn;

  public TaskHandler(Object arg0, Object arg1, Object arg2) {
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }
}
