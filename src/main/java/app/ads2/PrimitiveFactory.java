package app.ads2;

import app.common.Utils;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

/** Wraps a set of {@link ByteTransform} primitives into a single {@link ByteTransform}. */
public class PrimitiveFactory implements PrimitiveWrapper {
  static {
    Logger.getLogger(PrimitiveFactory.class.getName());
  }

  @Override
  public final Class<ByteTransform> getPrimitiveClass() {
    return ByteTransform.class;
  }

  @Override
  public final Object getPrimitive(PrimitiveSet xo) throws GeneralSecurityException {
    return new Primitive(xo);
  }

  /**
   * Uses the primary primitive of the set and prefixes its output with the primary entry's
   * identifier.
   */
  public static final class Primitive implements ByteTransform {

    // Appended to the input for entries with the LEGACY prefix type.
    public final byte[] LEGACY_START_BYTE = new byte[] {0};

    public final PrimitiveSet<ByteTransform> primitiveSet;

    public Primitive(PrimitiveSet primitiveSet) {
      this.primitiveSet = primitiveSet;
    }

    @Override
    public byte[] process(byte[] data) throws GeneralSecurityException {
      if (primitiveSet.primary.outputPrefixType.equals(KeyPrefixType.LEGACY)) {
        return Utils.concat(
            primitiveSet.primary.getIdentifier(),
            ((ByteTransform) primitiveSet.primary.value).process(Utils.concat(data, LEGACY_START_BYTE)));
      } else {
        return Utils.concat(
            primitiveSet.primary.getIdentifier(), ((ByteTransform) primitiveSet.primary.value).process(data));
      }
    }
  }
}
