/*
 * Builds a KeysetKey from a keyset message, using the bytes of its key URI and the raw bytes of
 * its public key.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class KeysetKeyFactory extends KeyFactory {
    public KeysetKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(Object obj) throws GeneralSecurityException {
        KeysetProto keysetProto = (KeysetProto) obj;
        return new KeysetKey(keysetProto.keyUri.toByteArray(), keysetProto.getPublicKey().keyBytes);
    }
}
