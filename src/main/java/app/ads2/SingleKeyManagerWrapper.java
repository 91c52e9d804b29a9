/*
 * Presents one key manager as a factory that supports just its own primitive class.
 * getSupportedPrimitives reports that single class, and getKeyManagerForPrimitive returns the
 * wrapped manager only for the same class. No alternate class is offered, so callers deal only
 * with the wrapped manager.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

public final class SingleKeyManagerWrapper
implements KeysetDeriver.KeyManagerFactory {
    public final KeyManager keyManager;

    public SingleKeyManagerWrapper(KeyManager keyManager) {
        this.keyManager = keyManager;
    }

    @Override
    public final Class<?> getAlternateClass() {
        return null;
    }

    @Override
    public final <Q> KeyManager<Q> getKeyManagerForPrimitive(Class<Q> primitiveType) throws GeneralSecurityException {
        // Callers are expected to consult getSupportedPrimitives first, so any other class means
        // the caller broke that order and is reported as an InternalError rather than a checked
        // exception.
        if (!((PrimitiveKeyManager)this.keyManager).primitiveClass.equals(primitiveType)) {
            throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
        }
        KeyManager keyManager = this.keyManager;
        return keyManager;
    }

    @Override
    public final KeyManager<?> getWrappedKeyManager() {
        return this.keyManager;
    }

    @Override
    public final Set<Class<?>> getSupportedPrimitives() {
        // Collections.singleton returns an immutable one-element set, so callers cannot add
        // primitives to it.
        return Collections.singleton(((PrimitiveKeyManager)this.keyManager).primitiveClass);
    }

    @Override
    public final Class<?> getKeyManagerClass() {
        return this.keyManager.getClass();
    }
}
