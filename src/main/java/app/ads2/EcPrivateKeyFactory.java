/*
 * Turns an EC private key message into a usable key handle. The curve type from the message picks
 * a JCA curve spec, and the raw key bytes become the private scalar for an "EC" KeyFactory. The
 * resulting key is bundled with the curve's public X bytes, a hash digest, a format encoding and a
 * point codec.
 */
package app.ads2;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

public final class EcPrivateKeyFactory extends KeyFactoryBase {
   @Override
   public final Object buildPrivateKey(Object input) throws GeneralSecurityException {
      EcPrivateKeyProto keyProto = (EcPrivateKeyProto)input;
      EcParamsHolder holder = keyProto.params;
      // If the message carries no params holder, the default instance is used instead of failing
      // on null.
      if(holder == null) {
         holder = EcParamsHolder.DEFAULT_INSTANCE;
      }

      EcParams params = holder.getParams();
      EcCurve curve = params.getCurve();
      EllipticCurveType curveType = Preconditions.AdLogger.getCurveType(curve.getType());
      byte[] keyBytes = keyProto.keyValue.toByteArray();
      ECParameterSpec parameterSpec = Preconditions.AdLogger.getCurveSpec(curveType);
      // Signum 1 reads the bytes as an unsigned magnitude, so a leading byte with its top bit set
      // still gives a positive scalar.
      BigInteger secret = new BigInteger(1, keyBytes);
      ECPrivateKeySpec keySpec = new ECPrivateKeySpec(secret, parameterSpec);
      KeyFactory keyFactory = EngineFactory.KEY_FACTORY.getInstance("EC");
      ECPrivateKey privateKey = (ECPrivateKey)keyFactory.generatePrivate(keySpec);
      EcPointCodec pointCodec = new EcPointCodec(params.getEncoding().getValue());
      return new EcPrivateKeyHandle(privateKey, curve.publicX.toByteArray(), Preconditions.AdLogger.getDigest(curve.getHash()), Preconditions.AdLogger.getEncoding(params.getFormat()), pointCodec);
   }

   public EcPrivateKeyFactory(Class keyClass) {
      super(keyClass);
   }
}
