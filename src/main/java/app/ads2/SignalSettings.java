package app.ads2;

public class SignalSettings {

  public Object getTaskParams() {
    return null;
  }
}
