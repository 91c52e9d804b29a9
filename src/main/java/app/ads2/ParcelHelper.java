package app.ads2;

public abstract class ParcelHelper {

  public static AdWebView execute(WebViewFactory arg0) {
    return null;
  }
}
