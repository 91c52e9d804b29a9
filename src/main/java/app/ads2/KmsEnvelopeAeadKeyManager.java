package app.ads2;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyTypeHandler<KmsEnvelopeAeadKey> {
    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public final KeyDescriptor.MaterialType getKeyMaterialType() {
        return KeyDescriptor.MaterialType.REMOTE;
    }

    public KmsEnvelopeAeadKeyManager() {
        super(KmsEnvelopeAeadKey.class, new KmsAeadPrimitiveFactory(AeadCipher.class));
    }

    @Override
    public final KeyTypeFactory<KmsEnvelopeAeadKeyFormat, KmsEnvelopeAeadKey> keyFactory() {
        return new KeyTemplateFormat(this, KmsEnvelopeAeadKeyFormat.class);
    }

    @Override
    public final ProtoMessage parseKey(ProtoBytes byteString) throws SignalException {
        return (KmsEnvelopeAeadKey) ClientInfoHolder.parseFrom(KmsEnvelopeAeadKey.PARSER, byteString, ProtoExtensionRegistry.getInstance());
    }

    @Override
    public final void validateKey(ProtoMessage protoMessage) throws GeneralSecurityException {
        KmsEnvelopeValidator.validate(((KmsEnvelopeAeadKey) protoMessage).zziaz);
    }
}
