package app.ads2;

import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Manages one key type: checks and parses its keys, makes new ones (keyFactory), and turns a key
 * into the primitives its factories make.
 */
public abstract class KeyTypeHandler<KeyProtoT extends MessageLite> {
  public final Class<KeyProtoT> keyClass;
  public final Map<Class<?>, KeyFactory> factories = new LinkedHashMap<>();
  /** The class of the primitive the first factory makes. */
  public final Class<?> primitiveClass;

  public KeyTypeHandler(Class<KeyProtoT> keyClass, KeyFactory... factories) {
    this.keyClass = keyClass;
    for (KeyFactory factory : factories) {
      if (this.factories.containsKey(factory.primitiveClass)) {
        throw new IllegalArgumentException(
            "KeyTypeManager constructed with duplicate factories for primitive " + factory.primitiveClass.getCanonicalName());
      }
      this.factories.put(factory.primitiveClass, factory);
    }
    this.primitiveClass = factories.length > 0 ? factories[0].primitiveClass : Void.class;
  }

  /** The type URL keys of this type carry. */
  public abstract String getKeyType();

  public abstract KeyData.KeyMaterialType getKeyMaterialType();

  public abstract void validateKey(KeyProtoT key) throws GeneralSecurityException;

  public abstract KeyProtoT parseKey(ByteString serializedKey) throws SignalException;

  /** Makes new keys of this type from key formats. */
  public abstract KeyTypeFactory<?, KeyProtoT> keyFactory();

  public final Set<Class<?>> primitives() {
    return factories.keySet();
  }

  /** The primitive of class {@code primitive} that uses {@code key}, once the key is checked. */
  @SuppressWarnings("unchecked")
  public final <P> P getPrimitive(KeyProtoT key, Class<P> primitive) throws GeneralSecurityException {
    KeyFactory factory = factories.get(primitive);
    if (factory == null) {
      throw new IllegalArgumentException("Requested primitive class " + primitive.getCanonicalName() + " not supported.");
    }
    validateKey(key);
    return (P) factory.createKey(key);
  }
}
