/*
 * Builds an EC public key from a key message. It maps the stored curve type to a curve spec and
 * reads the x and y coordinates as unsigned integers. It then validates the point against the
 * curve, has the "EC" key factory generate the public key, and wraps that key together with the
 * point format, hash type, signature encoding and ECDSA hash settings.
 */
package app.ads2;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

public final class EcPublicKeyFactory extends KeyFactory {
    public EcPublicKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(Object obj) throws GeneralSecurityException {
        EcKeyProto ecKeyProto = (EcKeyProto) obj;
        EcParams createKey = ecKeyProto.getParams();
        CurveParams curveParams = createKey.getCurveParams();
        EllipticCurveType curveType = AdLogger.curves.toCurveType(curveParams.getCurveType());
        byte[] byteArray = ecKeyProto.x.toByteArray();
        byte[] byteArray2 = ecKeyProto.y.toByteArray();
        ECParameterSpec curveSpec = AdLogger.curves.getCurveSpec(curveType);
        // Signum 1 reads the bytes as a positive magnitude, so a single byte 0xFF gives 255 rather
        // than -1.
        ECPoint eCPoint = new ECPoint(new BigInteger(1, byteArray), new BigInteger(1, byteArray2));
        AdLogger.curves.validatePoint(eCPoint, curveSpec.getCurve());
        // Any GeneralSecurityException thrown by the key factory propagates to the caller of
        // createKey.
        return new EcPublicKeyWrapper((ECPublicKey) KeyFactoryHolder.instance.getInstance("EC").generatePublic(new ECPublicKeySpec(eCPoint, curveSpec)), curveParams.pointFormat.toByteArray(), AdLogger.curves.toHashType(curveParams.getHashFunction()), AdLogger.curves.toSignatureEncoding(createKey.getEncodingType()), new EcdsaParams(createKey.getHashParams().getHashType()));
    }
}
