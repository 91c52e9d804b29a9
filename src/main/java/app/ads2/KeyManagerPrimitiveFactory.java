package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class KeyManagerPrimitiveFactory implements KeyRegistry.Factory {

  public final KeyTypeHandler keyManager;

  public KeyManagerPrimitiveFactory(KeyTypeHandler keyManager) {
    this.keyManager = keyManager;
  }

  @Override
  public final Class<?> getKeyFormatClass() {
    return null;
  }

  @Override
  public final Class<?> getManagerClass() {
      return keyManager.getClass();
  }

  @Override
  public final Set<Class<?>> getPrimitives() {
    return keyManager.primitives();
  }

  @Override
  public final <P> Primitive<P> getPrimitive(Class<P> classObject)
      throws GeneralSecurityException {
    try {
      return new PrimitiveImpl<>(keyManager, classObject);
    } catch (IllegalArgumentException e) {
      throw new GeneralSecurityException("Primitive type not supported", e);
    }
  }

  @Override
  public final Primitive<?> create() {
    return new PrimitiveImpl<>(keyManager, keyManager.primitiveClass);
  }
}
