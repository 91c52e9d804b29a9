/*
 * Adapts a KeyTypeHandler to the KeyManager interface for one primitive class. getPrimitive parses
 * a serialized key and asks the handler for a primitive of that class; newKey parses a serialized
 * key format, validates it and creates a key through the handler's key factory.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/** A {@link KeyManager} for one primitive class, on a key type manager (KeyTypeHandler). */
public class AbstractKeyManager<P, KeyProtoT extends MessageLite> implements KeyManager<P> {
  public final KeyTypeHandler<KeyProtoT> keyTypeManager;
  public final Class<P> primitiveClass;

  public AbstractKeyManager(KeyTypeHandler<KeyProtoT> keyTypeManager, Class<P> primitiveClass) {
    // Void passes even though no handler lists it; such a manager can still make keys with newKey,
    // but getPrimitive refuses it.
    if (!keyTypeManager.primitives().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
      throw new IllegalArgumentException("Given internalKeyMananger " + keyTypeManager
          + " does not support primitive class " + primitiveClass.getName());
    }
    this.keyTypeManager = keyTypeManager;
    this.primitiveClass = primitiveClass;
  }

  @Override
  public final String getKeyType() {
    return keyTypeManager.getKeyType();
  }

  @Override
  public final Class<P> getPrimitiveClass() {
    return primitiveClass;
  }

  @Override
  public final P getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
    if (Void.class.equals(primitiveClass)) {
      throw new GeneralSecurityException("Cannot create a primitive for Void");
    }
    KeyProtoT key;
    try {
      key = keyTypeManager.parseKey(serializedKey);
    } catch (SignalException e) {
      throw new GeneralSecurityException("Failures parsing proto of type " + keyTypeManager.keyClass.getName(), e);
    }
    return keyTypeManager.getPrimitive(key, primitiveClass);
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public final MessageLite newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
    // Raw types: the factory's format and key types are not known here, so the created key is cast
    // back to MessageLite.
    KeyTypeFactory factory = keyTypeManager.keyFactory();
    MessageLite format;
    try {
      format = factory.parseKeyFormat(serializedKeyFormat);
    } catch (SignalException e) {
      throw new GeneralSecurityException("Failures parsing proto of type " + factory.keyFormatClass.getName(), e);
    }
    factory.validateKeyFormat(format);
    return (MessageLite) factory.createKey(format);
  }
}
