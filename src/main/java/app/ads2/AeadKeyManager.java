/*
 * Presents a set of AEAD primitives as one AeadCipher: getPrimitive hands the PrimitiveSet to the
 * nested wrapper, which sends every encryption to the set's primary entry.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public class AeadKeyManager implements PrimitiveWrapper {
    static {
        Logger.getLogger(AeadKeyManager.class.getName());
    }

    /**
     * Encrypts only with the primary primitive, and the output goes after the primary's
     * identifier.
     */
    public static final class PrimitiveWrapper implements AeadCipher {
        /**
         * Read on every encrypt call, so the primary used is whichever entry the set holds at that
         * moment; a set whose primary is null fails with NullPointerException.
         */
        public final PrimitiveSet<AeadCipher> primitiveSet;

        public PrimitiveWrapper(PrimitiveSet primitiveSet) {
            this.primitiveSet = primitiveSet;
        }

        @Override
        public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            return app.common.Utils.concat(this.primitiveSet.primary.getIdentifier(), ((AeadCipher) this.primitiveSet.primary.value).encrypt(plaintext, associatedData));
        }
    }

    @Override
    public final Class<AeadCipher> getPrimitiveClass() {
        return AeadCipher.class;
    }

    @Override
    public final Object getPrimitive(PrimitiveSet primitiveSet) throws GeneralSecurityException {
        return new PrimitiveWrapper(primitiveSet);
    }
}
