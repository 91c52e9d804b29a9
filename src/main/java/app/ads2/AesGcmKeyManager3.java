package app.ads2;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager3 extends KeyTypeHandler {
    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        AesGcmKeyProto aesKey = (AesGcmKeyProto) key;
        Validators.validateVersion(aesKey.version);
        Validators.validateAesKeySize(aesKey.keyValue.size());
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) throws SignalException {
        ExtensionRegistry registry = ExtensionRegistry.getInstance();
        return (AesGcmKeyProto) ClientInfoHolder.parseFrom(AesGcmKeyProto.DEFAULT_INSTANCE, byteString, registry);
    }

    public AesGcmKeyManager3() {
        super(AesGcmKeyProto.class, new PrimitiveConstructor(AeadCipher.class));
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
    public final KeyTypeFactory<AesGcmKeyFormatProto, AesGcmKeyProto> keyFactory() {
        return new AesGcmKeyFactory(this, AesGcmKeyFormatProto.class);
    }
}
