/*
 * Turns an AesCtrKey message into a WrappedKey that holds the raw key bytes and the params bit
 * field.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class KeyWrapperFactory extends KeyFactory {
    public KeyWrapperFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(Object obj) throws GeneralSecurityException {
        AesCtrKey keyHolder = (AesCtrKey) obj;
        // Null params fall back to ParserMessage.DEFAULT_INSTANCE, so the bit field is then read
        // from the default message.
        return new WrappedKey(keyHolder.keyValue.toByteArray(), (keyHolder.params != null ? keyHolder.params : ParserMessage.DEFAULT_INSTANCE).bitField);
    }
}
