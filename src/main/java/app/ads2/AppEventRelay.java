package app.ads2;

public class AppEventRelay {
  public final String str2;
  public final String str;
  public final TypedAdInfo adInfo;

  public AppEventRelay(TypedAdInfo adInfo, String str, String str2) {
    this.adInfo = adInfo;
    this.str = str;
    this.str2 = str2;
  }
}
