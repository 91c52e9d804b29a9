/*
 * Mutable holder for a single elliptic-curve public key, which callers may replace.
 */
package app.ads2;

import java.security.interfaces.ECPublicKey;

/**
 * Holds an {@code ECPublicKey} instance.
 */
public final class PublicKeyHolder {

    public ECPublicKey publicKey;

    public PublicKeyHolder(ECPublicKey publicKey) {
        this.publicKey = publicKey;
    }
}
