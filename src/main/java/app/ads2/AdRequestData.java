/*
 * Abstract holder of four public, mutable request fields; it defines no behavior.
 */
package app.ads2;

public abstract class AdRequestData {
  public String adUnitId;
  public Object requestOptions;
  public Object timeSource;
  public AdUnit value;
}
