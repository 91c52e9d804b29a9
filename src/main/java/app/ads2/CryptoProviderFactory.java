package app.ads2;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Factory interface for creating Java Cryptography Architecture (JCA) engine objects.
 *
 * @param <T> each factory returns an instance of this type
 */
public interface CryptoProviderFactory<T> {
  /**
   * Returns an instance of {@code T} for the algorithm named in {@code algorithm}, using
   * {@code provider}.
   *
   * @throws GeneralSecurityException if no instance can be created
   */
  public T getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
