package app.ads2;

import java.security.GeneralSecurityException;

/** Makes the primitive of class {@code primitiveClass} that uses a given key. */
public abstract class KeyFactory {
  public final Class<?> primitiveClass;

  public KeyFactory(Class<?> primitiveClass) {
    this.primitiveClass = primitiveClass;
  }

  public abstract Object createKey(Object key) throws GeneralSecurityException;
}
