package app.ads2;

import java.io.IOException;

/** Thrown when media data (a codec configuration, a box) can't be parsed. */
public class ParseException2 extends IOException {
  public ParseException2(String message) {
    super(message);
  }

  public ParseException2(String message, Throwable cause) {
    super(message, cause);
  }
}
