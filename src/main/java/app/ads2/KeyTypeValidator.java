/*
 * Checks HMAC key formats and builds keys from them. validateKeyFormat rejects short keys and
 * checks the parameters. createKey fills a fresh key with random material of the requested size.
 * parseKeyFormat decodes a serialized format through the shared message parser.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/**
 * Validates key formats (minimum size and parameters) and creates keys filled with random bytes.
 */
public final class KeyTypeValidator extends KeyTypeFactory {

    public KeyTypeValidator(KeyManagerRegistry outerInstance, Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final void validateKeyFormat(MessageLite keyFormat) throws GeneralSecurityException {
        HmacKeyFormat form = (HmacKeyFormat) keyFormat;
        // The minimum is 16: a keySize of 15 is rejected and 16 passes.
        if (form.keySize < 16) {
            throw new GeneralSecurityException("key too short");
        }
        KeyParams params = form.keyParams;
        // Both validation and creation fall back to the default parameters when none are given, so
        // a format without parameters is checked against the same values its key will carry.
        if (params == null) {
            params = KeyParams.DEFAULT_PARAMS;
        }
        KeyManagerRegistry.validateParams(params);
    }

    @Override
    public final Object createKey(MessageLite keyFormat) throws GeneralSecurityException {
        HmacKeyFormat form = (HmacKeyFormat) keyFormat;
        KeyBuilder.Builder builder = (KeyBuilder.Builder) KeyBuilder.DEFAULT_INSTANCE.newBuilder();
        // The builder is copied before each change once it has been built, so changes never alter
        // an instance that a built message already shares.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((KeyBuilder) builder.instance).keyVersion = 0;
        KeyParams params = form.keyParams;
        if (params == null) {
            params = KeyParams.DEFAULT_PARAMS;
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        KeyBuilder.setParams((KeyBuilder) builder.instance, params);
        // The key material is exactly keySize random bytes; a keySize of 32 gives a 32-byte key.
        byte[] bytes = SecureRandoms.randomBytes(form.keySize);
        ByteString keyMaterial = ByteString.copyFrom(bytes, 0, bytes.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        KeyBuilder keyBuilder = (KeyBuilder) builder.instance;
        if (keyBuilder == null) {
            throw null;
        }
        keyBuilder.keyMaterial = keyMaterial;
        return (KeyBuilder) builder.build();
    }

    @Override
    public final MessageLite parseKeyFormat(ByteString byteString) throws SignalException {
        ExtensionRegistry extensionRegistry = ExtensionRegistry.getInstance();
        // Parsing starts from the default HmacKeyFormat instance and uses the global extension
        // registry.
        return (HmacKeyFormat) ClientInfoHolder.parseFrom(HmacKeyFormat.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }
}
