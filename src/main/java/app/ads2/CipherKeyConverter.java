package app.ads2;

import java.security.GeneralSecurityException;

public final class CipherKeyConverter extends PrimitiveFactory {
	
	public CipherKeyConverter(Class type) {
		super(type);
	}
	
	@Override
	public Object convert(Object o) throws GeneralSecurityException {
		KeyProto key = (KeyProto) o;
		return new MacAuthenticatedCipher(
			new AesCtrKeyManager()
				.getPrimitive(key.getKeyMaterial(), CipherPrimitive.class),
			new KeyManagerRegistry()
				.getPrimitive(key.getKeyset(), ByteTransform.class),
			key.getKeyset().getKeyData().tagSize);
	}
}
