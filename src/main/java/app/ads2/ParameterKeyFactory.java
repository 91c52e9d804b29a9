/*
 * Builds a MAC primitive from an AES-CMAC key message, truncating the tag to the size set in the
 * key's parameters.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class ParameterKeyFactory
extends KeyFactory {
    public ParameterKeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createKey(Object keyProto) throws GeneralSecurityException {
        AesCmacKeyMessage aesCmacKey = (AesCmacKeyMessage)keyProto;
        AesCmac aesCmac = new AesCmac(aesCmacKey.key.toByteArray());
        AesCmacParams keyParams = aesCmacKey.params;
        // A key with no params falls back to the default params instance, so tagSize is always
        // read from some parameter object.
        return new TruncatedMacWrapper(aesCmac, (keyParams == null ? AesCmacParams.DEFAULT_INSTANCE : keyParams).tagSize);
    }
}
