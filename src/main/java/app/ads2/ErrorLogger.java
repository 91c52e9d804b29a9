/*
 * Logs "Error calling adapter: " followed by the stored message and returns null as the converted
 * value. The input is cast to Throwable but is not logged.
 */
package app.ads2;

import app.ads2.Preconditions;

/** Logs an error and returns null. */
public final class ErrorLogger implements Converter3 {

  public final String message;

  public ErrorLogger(String message) {
    this.message = message;
  }

  @Override
  public final Object convert(Object input) {
    Throwable cause = (Throwable) input;
    // String.valueOf turns a null message into "null", so only an empty message logs the bare
    // prefix.
    String text = String.valueOf(message);
    Preconditions.AdLogger.error(text.length() != 0 ? "Error calling adapter: ".concat(text) : new String("Error calling adapter: "));
    return null;
  }
}
