/*
 * Registers two key managers and a primitive factory with KeysetDeriver, once when the class is
 * loaded and again on each registerAll call.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AeadRegistration {
    @Deprecated
    public static final KeysetConfig defaultFormat;

    static {
        new KeyManagerRegistry();
        defaultFormat = KeysetConfig.DEFAULT;
        try {
            KeysetDeriver.registerKeyManager(new KeyManagerRegistry());
            KeysetDeriver.registerKeyManager(new CipherKeyManager());
            KeysetDeriver.registerPrimitiveFactory(new PrimitiveFactory());
        } catch (GeneralSecurityException e) {
            // A registration failure during class loading surfaces as ExceptionInInitializerError,
            // so later uses of the class fail too.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        KeysetDeriver.registerKeyManager(new KeyManagerRegistry());
        KeysetDeriver.registerKeyManager(new CipherKeyManager());
        KeysetDeriver.registerPrimitiveFactory(new PrimitiveFactory());
    }
}
