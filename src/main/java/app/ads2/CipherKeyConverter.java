/*
 * Builds a MacAuthenticatedCipher from a KeyProto: a CipherPrimitive from its key material, a
 * ByteTransform from its keyset, and the keyset's tag size. Input that is not a KeyProto fails
 * with ClassCastException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class CipherKeyConverter extends KeyFactory {
	
	public CipherKeyConverter(Class type) {
		super(type);
	}
	
	@Override
	public Object createKey(Object o) throws GeneralSecurityException {
		KeyProto key = (KeyProto) o;
		return new MacAuthenticatedCipher(
			(CipherPrimitive) new AesCtrKeyManager()
				.getPrimitive(key.getKeyMaterial(), CipherPrimitive.class),
			new KeyManagerRegistry()
				.getPrimitive(key.getKeyset(), ByteTransform.class),
			key.getKeyset().getKeyData().tagSize);
	}
}
