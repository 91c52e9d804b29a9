/*
 * Builds an AEAD encryptor for an envelope key: it takes the key's template, looks up the
 * registered remote client by the template's type URL, and pairs that client's AEAD with the
 * template's data key handle.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory extends KeyFactory {
    public AeadKeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    /**
     * Throws ClassCastException if obj is not a KmsEnvelopeAeadKey; a missing template or missing
     * handle falls back to its DEFAULT_INSTANCE, the template being read and defaulted the same
     * way both times.
     */
    public final Object createKey(Object obj) throws GeneralSecurityException {
        KmsEnvelopeAeadKey aesCtrHmacAeadKeyFormat = (KmsEnvelopeAeadKey) obj;
        KmsKeyParams keyTemplate = aesCtrHmacAeadKeyFormat.keyTemplate;
        if (keyTemplate == null) {
            keyTemplate = KmsKeyParams.DEFAULT_INSTANCE;
        }
        AeadCipher primitive = KmsClientRegistry.getClient(keyTemplate.typeUrl).getAead(keyTemplate.typeUrl);
        KmsKeyParams keyTemplate2 = aesCtrHmacAeadKeyFormat.keyTemplate;
        if (keyTemplate2 == null) {
            keyTemplate2 = KmsKeyParams.DEFAULT_INSTANCE;
        }
        KeysetHandle dataKeyTemplate = keyTemplate2.value;
        if (dataKeyTemplate == null) {
            dataKeyTemplate = KeysetHandle.DEFAULT_INSTANCE;
        }
        return new AeadEncryptor(dataKeyTemplate, primitive);
    }
}
