/*
 * AdException3 subtype that passes an error-code reason and a message straight to its parent.
 */
package app.ads2;

public class ErrorResponse2 extends AdException3 {
   public ErrorResponse2(AdErrorCode reason, String message) {
      super(reason, message);
   }
}
