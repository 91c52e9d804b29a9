package app.ads2;

public class NativeConfig {
  public final PrimarySource source;
  public final NativeAdController adController;
  public final String name;

  public NativeConfig(String name, NativeAdController adController, PrimarySource source) {
    this.name = name;
    this.adController = adController;
    this.source = source;
  }
}
