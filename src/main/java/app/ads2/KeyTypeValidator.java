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
    public final void validateKey(MessageLite keyFormat) throws GeneralSecurityException {
        KeyProto form = (KeyProto) keyFormat;
        if (form.keySize < 16) {
            throw new GeneralSecurityException("key too short");
        }
        KeyParams params = form.keyParams;
        if (params == null) {
            params = KeyParams.DEFAULT_PARAMS;
        }
        KeyManagerRegistry.validateParams(params);
    }

    @Override
    public final Object createKey(MessageLite keyFormat) throws GeneralSecurityException {
        KeyProto form = (KeyProto) keyFormat;
        KeyBuilder.Builder builder = (KeyBuilder.Builder) KeyBuilder.DEFAULT_INSTANCE.newBuilder();
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        ((KeyBuilder) builder.instance).keyVersion = 0;
        KeyParams params = form.keyParams;
        if (params == null) {
            params = KeyParams.DEFAULT_PARAMS;
        }
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        KeyBuilder.setParams((KeyBuilder) builder.instance, params);
        byte[] bytes = SecureRandoms.randomBytes(form.keySize);
        ByteString keyMaterial = ByteString.copyFrom(bytes, 0, bytes.length);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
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
        return (KeyProto) ClientInfoHolder.parseFrom(KeyProto.PARSER, byteString, extensionRegistry);
    }
}
