/*
 * Generates new ChaCha20-Poly1305 key messages and parses their key-format messages.
 * parseKeyFormat decodes the format bytes with the shared extension registry, and createKey fills
 * a fresh key builder with version 0 and 32 random bytes before building the key message.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class KeyTypeManager
extends KeyTypeFactory {
    public KeyTypeManager(ChaCha20Poly1305KeyManager chacha20Poly1305KeyManager, Class keyClass) {
        super(keyClass);
    }

    @Override
    public final MessageLite parseKeyFormat(ByteString byteString) throws SignalException {
        ExtensionRegistry extensionRegistry = ExtensionRegistry.getInstance();
        // The bytes are parsed against the default key-format instance; a malformed input surfaces
        // as a SignalException.
        return (KeyFormatProto)ClientInfoHolder.parseFrom(KeyFormatProto.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final void validateKeyFormat(MessageLite messageLite) throws GeneralSecurityException {
        KeyFormatProto keyFormatProto = (KeyFormatProto)messageLite;
    }

    @Override
    public final Object createKey(MessageLite messageLite) throws GeneralSecurityException {
        KeyFormatProto keyFormatProto = (KeyFormatProto)messageLite;
        // Each call starts from the default instance's builder, so keys never share state with
        // earlier ones.
        ClientInfoHolder.ClientInfoEditor builder = (ChaCha20Poly1305Key.Builder)ChaCha20Poly1305Key.DEFAULT_INSTANCE.newBuilder();
        // A builder that has already built must copy its message before a field is set, so a
        // message handed out earlier is never changed; the same guard repeats before the second
        // field is set.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((ChaCha20Poly1305Key)builder.instance).version_ = 0;
        // ChaCha20-Poly1305 takes a 256-bit key, so 32 bytes are drawn from the secure random
        // source.
        byte[] keyBytes = SecureRandoms.randomBytes(32);
        ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((ChaCha20Poly1305Key)builder.instance).keyValue_ = keyValue;
        return (ChaCha20Poly1305Key)builder.build();
    }
}
