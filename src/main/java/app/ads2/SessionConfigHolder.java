package app.ads2;

public abstract class SessionConfigHolder {
  public Object settings;
}
