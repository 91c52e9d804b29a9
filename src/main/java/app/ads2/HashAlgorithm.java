package app.ads2;

/** The hash functions a key's parameters can name, by their numbers in the key protos. */
public enum HashAlgorithm {
  UNKNOWN_HASH(0),
  SHA1(1),
  SHA384(2),
  SHA256(3),
  SHA512(4);

  public final int number;

  HashAlgorithm(int number) {
    this.number = number;
  }
}
