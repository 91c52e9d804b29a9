package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The key registry: key managers by key type URL and primitive wrappers by primitive class. It
 * makes new keys from templates and the primitives that use serialized keys.
 */
public final class KeysetDeriver {
  public static final ConcurrentMap<String, KeyManagerFactory> keyManagers = new ConcurrentHashMap<>();
  public static final ConcurrentMap<Class<?>, PrimitiveWrapper<?>> primitiveWrappers = new ConcurrentHashMap<>();

  /** The key managers of one key type, one per primitive class it supports. */
  public interface KeyManagerFactory {
    /** The class of the public key's manager, or null. */
    Class<?> getAlternateClass();

    <Q> KeyManager<Q> getKeyManagerForPrimitive(Class<Q> primitiveType) throws GeneralSecurityException;

    KeyManager<?> getWrappedKeyManager();

    Set<Class<?>> getSupportedPrimitives();

    Class<?> getKeyManagerClass();
  }

  public static synchronized <P> void registerKeyManager(KeyManager<P> manager) throws GeneralSecurityException {
    register(manager.getKeyType(), new SingleKeyManagerWrapper(manager));
  }

  public static synchronized void registerKeyManager(KeyTypeHandler<?> manager) throws GeneralSecurityException {
    register(manager.getKeyType(), new KeyManagerPrimitiveFactory(manager));
  }

  /** A type URL stays with the manager class first registered for it. */
  private static void register(String typeUrl, KeyManagerFactory factory) throws GeneralSecurityException {
    KeyManagerFactory existing = keyManagers.get(typeUrl);
    if (existing != null && !existing.getKeyManagerClass().equals(factory.getKeyManagerClass())) {
      throw new GeneralSecurityException("typeUrl (" + typeUrl + ") is already registered with "
          + existing.getKeyManagerClass().getName() + ", cannot be re-registered with "
          + factory.getKeyManagerClass().getName());
    }
    keyManagers.putIfAbsent(typeUrl, factory);
  }

  public static synchronized void registerPrimitiveFactory(PrimitiveWrapper<?> wrapper) throws GeneralSecurityException {
    Class<?> primitiveClass = wrapper.getPrimitiveClass();
    PrimitiveWrapper<?> existing = primitiveWrappers.get(primitiveClass);
    if (existing != null && !existing.getClass().equals(wrapper.getClass())) {
      throw new GeneralSecurityException("PrimitiveWrapper for primitive (" + primitiveClass.getName()
          + ") is already registered to be " + existing.getClass().getName()
          + ", cannot be re-registered with " + wrapper.getClass().getName());
    }
    primitiveWrappers.putIfAbsent(primitiveClass, wrapper);
  }

  public static KeyManagerFactory getKeyManager(String typeUrl) throws GeneralSecurityException {
    KeyManagerFactory factory = keyManagers.get(typeUrl);
    if (factory == null) {
      throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
    }
    return factory;
  }

  /** A new key of the template's type, made from its key format. */
  public static MessageLite deriveKey(KeysetHandle template) throws GeneralSecurityException {
    return getKeyManager(template.keyInfos).getWrappedKeyManager().newKey(template.value);
  }

  public static <P> P getPrimitive(String typeUrl, ByteString serializedKey, Class<P> primitiveClass)
      throws GeneralSecurityException {
    return getKeyManager(typeUrl).getKeyManagerForPrimitive(primitiveClass).getPrimitive(serializedKey);
  }
}
