/*
 * BaseException subtype constructible either empty or wrapping a cause throwable.
 */
package app.ads2;

public class SdkException extends BaseException {
  public SdkException() {
  }

  public SdkException(Throwable cause) {
    super(cause);
  }
}
