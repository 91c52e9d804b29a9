package app.ads2;

import java.security.GeneralSecurityException;

public final class AesKeyManager extends KeyTypeFactory {
    public AesKeyManager(XChaCha20Poly1305KeyManager xChaCha20Poly1305KeyManager, Class cls) {
        super(cls);
    }

    @Override
    public final MessageLite parseKeyFormat(ByteString byteString) throws SignalException {
        return (KeyFormatProto) ClientInfoHolder.parseFrom(KeyFormatProto.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getInstance());
    }

    @Override
    public final void validateKey(MessageLite messageLite) throws GeneralSecurityException {
        KeyFormatProto keyFormat = (KeyFormatProto) messageLite;
    }

    @Override
    public final Object createKey(MessageLite messageLite) throws GeneralSecurityException {
        KeyFormatProto keyFormat = (KeyFormatProto) messageLite;
        ClientInfoHolder.Builder builder = (AesKeyProto.Builder) AesKeyProto.DEFAULT_INSTANCE.newBuilder();
        if (builder.shared) {
            builder.makeMutableCopy();
            builder.shared = false;
        }
        ((AesKeyProto) builder.message).version = 0;
        byte[] bArr = SecureRandoms.randomBytes(32);
        ByteString copyFrom = ByteString.copyFrom(bArr, 0, bArr.length);
        if (builder.shared) {
            builder.makeMutableCopy();
            builder.shared = false;
        }
        AesKeyProto.setKeyValue((AesKeyProto) builder.message, copyFrom);
        return (AesKeyProto) ((ClientInfoHolder) builder.build());
    }
}
