/*
 * Each constant wraps a CryptoProviderFactory lambda for one JCA engine type. The lambda calls
 * that engine class's getInstance with the provider when one is given. Without a provider, it
 * calls getInstance with the algorithm alone, so the platform's default provider order applies.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/** Makes the JCA engines (ciphers, MACs, key factories, digests) of the crypto code by algorithm name. */
public final class EngineFactory<T> {
  public static final EngineFactory<Cipher> CIPHER = new EngineFactory<>(
      (algorithm, provider) -> provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider));
  public static final EngineFactory<Mac> MAC = new EngineFactory<>(
      (algorithm, provider) -> provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider));
  public static final EngineFactory<KeyFactory> KEY_FACTORY = new EngineFactory<>(
      (algorithm, provider) -> provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider));
  public static final EngineFactory<MessageDigest> MESSAGE_DIGEST = new EngineFactory<>(
      (algorithm, provider) -> provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider));

  public final CryptoProviderFactory<T> factory;

  public EngineFactory(CryptoProviderFactory<T> factory) {
    this.factory = factory;
  }

  /** The engine for {@code algorithm} from the platform's default providers. */
  public final T getInstance(String algorithm) throws GeneralSecurityException {
    // Passing null always selects the provider-less branch. For example, getInstance("SHA-256") on
    // MESSAGE_DIGEST calls MessageDigest.getInstance("SHA-256"). An unknown algorithm surfaces as
    // a GeneralSecurityException such as NoSuchAlgorithmException.
    return factory.getInstance(algorithm, null);
  }
}
