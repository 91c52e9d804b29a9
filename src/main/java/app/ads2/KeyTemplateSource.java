/*
 * Interface for obtaining a key manager from a salt, an info string and an output length, and for
 * getting a primitive wrapper.
 */
package app.ads2;

import java.security.GeneralSecurityException;

@Deprecated
public interface KeyTemplateSource<P> {
    KeyManager<P> deriveKey(String salt, String info, int outputLength) throws GeneralSecurityException;

    PrimitiveWrapper<P> getKeyFactory() throws GeneralSecurityException;
}
