package app.ads2;

/** A failure of an ad request that carries the request's error code. */
public class ErrorWithCode extends Exception {
  public final AdErrorCode errorCode;

  public ErrorWithCode(AdErrorCode errorCode) {
    this.errorCode = errorCode;
  }

  public ErrorWithCode(AdErrorCode errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }
}
