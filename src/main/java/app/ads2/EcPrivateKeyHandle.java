/*
 * A Marker implementation whose constructor accepts an EC private key and encoding settings; the
 * body stores none of them.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

public final class EcPrivateKeyHandle implements Marker {
    public EcPrivateKeyHandle(ECPrivateKey privateKey, byte[] bytes, String algorithm, PointFormatType pointFormat, SignalsListener listener) throws GeneralSecurityException {
    }
}
