package app.ads2;

/** What a keyset's primitive puts before its output: the key id (TINK, CRUNCHY, LEGACY) or nothing (RAW). */
public enum KeyPrefixType {
  UNKNOWN_PREFIX(0),
  TINK(1),
  LEGACY(2),
  RAW(3),
  CRUNCHY(4);

  public final int number;

  KeyPrefixType(int number) {
    this.number = number;
  }
}
