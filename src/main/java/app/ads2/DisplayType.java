/*
 * Enumerates three display kinds, each carrying the string that toString returns in place of the
 * constant's name.
 */
package app.ads2;

public enum DisplayType {
  HTML_DISPLAY("htmlDisplay"),
  NATIVE_DISPLAY("nativeDisplay"),
  VIDEO("video");

  public final String value;

  DisplayType(final String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }
}
