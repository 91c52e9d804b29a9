/*
 * Handles AES-GCM keys under the type URL it reports. It parses serialized bytes into an
 * AesGcmKey, checks the key's version and size, marks the material as symmetric, and hands out a
 * key factory that is bound to this manager. The constructor registers AeadCipher as the primitive
 * that is built from such keys.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager3 extends KeyTypeHandler {
    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        // Passing any other key type fails here with a ClassCastException.
        AesGcmKey aesKey = (AesGcmKey) key;
        Validators.validateVersion(aesKey.version);
        // The size is taken as a count of key bytes, not bits.
        Validators.validateAesKeySize(aesKey.key.size());
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) throws SignalException {
        ExtensionRegistry registry = ExtensionRegistry.getInstance();
        return (AesGcmKey) ClientInfoHolder.parseFrom(AesGcmKey.DEFAULT_INSTANCE, byteString, registry);
    }

    public AesGcmKeyManager3() {
        super(AesGcmKey.class, new PrimitiveConstructor(AeadCipher.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final KeyTypeFactory keyFactory() {
        return new AesGcmKeyManager4(this, AesGcmKeyFormat.class);
    }
}
