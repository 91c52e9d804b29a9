package app.ads2;

import java.security.GeneralSecurityException;

/** The keys of one type URL as primitives of class P: what the registry (KeysetDeriver) hands out. */
public interface KeyManager<P> {
  String getKeyType();

  Class<P> getPrimitiveClass();

  /** The primitive that uses the serialized key. */
  P getPrimitive(ByteString serializedKey) throws GeneralSecurityException;

  /** A new key made from the serialized key format. */
  MessageLite newKey(ByteString serializedKeyFormat) throws GeneralSecurityException;
}
