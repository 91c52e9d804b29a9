package app.ads2;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager3 extends AbstractKeyTypeManager {
    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        AesGcmKeyProto aesKey = (AesGcmKeyProto) key;
        Validators.validateVersion(aesKey.version);
        Validators.validateKeySize(aesKey.keyValue.size());
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) throws ParseException {
        ExtensionRegistry registry = ExtensionRegistry.getInstance();
        return (AesGcmKeyProto) LiteMessage.parseFrom(AesGcmKeyProto.DEFAULT_INSTANCE, byteString, registry);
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
    public final KeyTypeFactory<AesGcmKeyFormatProto, AesGcmKeyProto> createKeyFactory() {
        return new AesGcmKeyFactory(this, AesGcmKeyFormatProto.class);
    }
}
