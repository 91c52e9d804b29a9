package app.ads2;

import java.security.GeneralSecurityException;

public final class KeyWrapperFactory extends KeyFactoryBase {
    public KeyWrapperFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object wrap(Object obj) throws GeneralSecurityException {
        KeyHolder keyHolder = (KeyHolder) obj;
        return new WrappedKey(keyHolder.key.getValue(), (keyHolder.options != null ? keyHolder.options : ProtoMessage.DEFAULT_INSTANCE).bits);
    }
}
