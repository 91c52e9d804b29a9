package app.ads2;

public abstract class RequestEvent {
  public static Object REQUEST_DID_RENDER;
  public static Object REQUEST_FAILED_TO_RENDER;
  public static Object REQUEST_WILL_RENDER;
}
