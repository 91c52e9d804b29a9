package app.ads2;

public abstract class AdStorage {
  public Object entries;
  public Object keyContext;
}
