package app.ads2;

public abstract class SignalsResponse {
  public static Object CREATOR;
}
