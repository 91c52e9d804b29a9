package app.ads2;

import java.security.GeneralSecurityException;

public abstract class KeyTypeFactory<KeyFormatProtoT extends MessageLite, KeyT> {
  public final Class<KeyFormatProtoT> keyFormatClass;

  public KeyTypeFactory(Class<KeyFormatProtoT> keyFormatClass) {
    this.keyFormatClass = keyFormatClass;
  }

  /**
   * Validates {@code keyFormat}.
   */
  public abstract void validateKeyFormat(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

  /**
   * Parses {@code byteString} as a {@code KeyFormatProtoT}.
   */
  public abstract KeyFormatProtoT parseKeyFormat(ByteString byteString)
      throws SignalException;

  /**
   * Creates a new key from {@code keyFormat}.
   */
  public abstract KeyT createKey(KeyFormatProtoT keyFormat)
      throws GeneralSecurityException;

}
