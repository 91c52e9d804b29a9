package app.ads2;

public abstract class RequestEvents {
  public static Object REQUEST_DID_BUILD_URL;
  public static Object REQUEST_FAILED_TO_BUILD_URL;
  public static Object REQUEST_WILL_BUILD_URL;
}
