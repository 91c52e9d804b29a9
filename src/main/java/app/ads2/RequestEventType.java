package app.ads2;

public abstract class RequestEventType {
  public static Object REQUEST_DID_PROCESS_RESPONSE;
  public static Object REQUEST_FAILED_TO_PROCESS_RESPONSE;
  public static Object REQUEST_WILL_PROCESS_RESPONSE;
}
