package app.ads2;

public abstract class AdRequestData {
  public Object adUnitId;
  public Object requestOptions;
  public Object timeSource;
  public AdUnit value;
}
