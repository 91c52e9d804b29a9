/*
 * Handles KmsEnvelopeAeadKey entries: it names the key type by its URL string, marks the key
 * material as REMOTE, parses stored key bytes and checks their version.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyTypeHandler<KmsEnvelopeAeadKey> {
    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.REMOTE;
    }

    public KmsEnvelopeAeadKeyManager() {
        super(KmsEnvelopeAeadKey.class, new AeadKeyFactory(AeadCipher.class));
    }

    @Override
    public final KeyTypeFactory<KmsKeyParams, KmsEnvelopeAeadKey> keyFactory() {
        return new KeyTemplateFormat(this, KmsKeyParams.class);
    }

    /**
     * Parsing goes through ClientInfoHolder.parseFrom, using the default instance as the template
     * and the shared ExtensionRegistry.
     */
    @Override
    public final KmsEnvelopeAeadKey parseKey(ByteString byteString) throws SignalException {
        return (KmsEnvelopeAeadKey) ClientInfoHolder.parseFrom(KmsEnvelopeAeadKey.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getInstance());
    }

    /**
     * Only the version field is validated; no other key content is checked here.
     */
    @Override
    public final void validateKey(KmsEnvelopeAeadKey protoMessage) throws GeneralSecurityException {
        Validators.validateVersion(((KmsEnvelopeAeadKey) protoMessage).version);
    }
}
