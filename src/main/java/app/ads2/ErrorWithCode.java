package app.ads2;

/** A failure of an ad request that carries the request's error code. */
public class ErrorWithCode extends Exception {
  public final AdError2 errorCode;

  public ErrorWithCode(AdError2 errorCode) {
    this.errorCode = errorCode;
  }

  public ErrorWithCode(AdError2 errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }
}
