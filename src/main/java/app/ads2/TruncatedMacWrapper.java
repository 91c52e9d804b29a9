package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Produces tags of {@code tagSize} bytes with a {@link KeyDeriver}.
 */
public final class TruncatedMacWrapper implements ByteTransform {
  public final KeyDeriver macPrimitive;
  public final int tagSize;

  @Override
  public final byte[] process(byte[] data) throws GeneralSecurityException {
    return macPrimitive.deriveBytes(data, tagSize);
  }

  public TruncatedMacWrapper(KeyDeriver macPrimitive,int tagSize) throws GeneralSecurityException {
    this.macPrimitive = macPrimitive;
    this.tagSize = tagSize;
    if (tagSize < 10) {
      throw new InvalidAlgorithmParameterException(
          "tag size too small, need at least 10 bytes");
    }
    // Check the MAC primitive with the given tag size.
    macPrimitive.deriveBytes(new byte[0], tagSize);
  }
}
