/*
 * Adapts a KeyTypeHandler to the KeyManagerFactory interface. It reports the handler's class and
 * supported primitives, and it wraps the handler in an AbstractKeyManager, either for a requested
 * primitive class or for the handler's own primitiveClass. No alternate class is offered.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class KeyManagerPrimitiveFactory implements KeysetDeriver.KeyManagerFactory {

  public final KeyTypeHandler keyManager;

  public KeyManagerPrimitiveFactory(KeyTypeHandler keyManager) {
    this.keyManager = keyManager;
  }

  @Override
  public final Class<?> getAlternateClass() {
    return null;
  }

  @Override
  public final Class<?> getKeyManagerClass() {
      return keyManager.getClass();
  }

  @Override
  public final Set<Class<?>> getSupportedPrimitives() {
    return keyManager.primitives();
  }

  @Override
  public final <P> KeyManager<P> getKeyManagerForPrimitive(Class<P> classObject)
      throws GeneralSecurityException {
    // An IllegalArgumentException from the AbstractKeyManager constructor is rethrown as a
    // GeneralSecurityException, with the original as its cause.
    try {
      return new AbstractKeyManager<>(keyManager, classObject);
    } catch (IllegalArgumentException e) {
      throw new GeneralSecurityException("Primitive type not supported", e);
    }
  }

  @Override
  public final KeyManager<?> getWrappedKeyManager() {
    // Unlike the per-primitive lookup, this call has no try block, so an IllegalArgumentException
    // propagates unchanged.
    return new AbstractKeyManager<>(keyManager, keyManager.primitiveClass);
  }
}
