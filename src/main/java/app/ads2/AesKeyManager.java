/*
 * Key manager that parses serialized format bytes into a KeyFormatProto and creates fresh
 * XChaCha20Poly1305Key messages. createKey sets version 0, fills the key value with 32 random
 * bytes and then builds the message.
 */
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
    public final void validateKeyFormat(MessageLite messageLite) throws GeneralSecurityException {
        KeyFormatProto keyFormat = (KeyFormatProto) messageLite;
    }

    @Override
    public final Object createKey(MessageLite messageLite) throws GeneralSecurityException {
        KeyFormatProto keyFormat = (KeyFormatProto) messageLite;
        ClientInfoHolder.ClientInfoEditor builder = (XChaCha20Poly1305Key.Builder) XChaCha20Poly1305Key.DEFAULT_INSTANCE.newBuilder();
        // A builder that has already been built must be copied before it is mutated, so the built
        // message stays unchanged; the same guard repeats before the second setter.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((XChaCha20Poly1305Key) builder.instance).version = 0;
        // 32 random bytes give a 256-bit key value.
        byte[] bArr = SecureRandoms.randomBytes(32);
        ByteString copyFrom = ByteString.copyFrom(bArr, 0, bArr.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        XChaCha20Poly1305Key.setKeyValue((XChaCha20Poly1305Key) builder.instance, copyFrom);
        return (XChaCha20Poly1305Key) builder.build();
    }
}
