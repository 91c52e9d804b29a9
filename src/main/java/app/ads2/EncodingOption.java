package app.ads2;

/** How a signal payload is encoded: by the signal client (DG) or with the hybrid encrypter. */
public enum EncodingOption {
  DG(1),
  TINK_HYBRID(2);

  public final int value;

  EncodingOption(int value) {
    this.value = value;
  }

  public final int getNumber() {
    return value;
  }
}
