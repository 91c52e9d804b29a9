/*
 * Extends KeyTypeHandler for a key proto type paired with a public key proto type, passing the key
 * class and factories upward.
 */
package app.ads2;

public abstract class AsymmetricKeyTypeManager<KeyProtoT extends MessageLite, PublicKeyProtoT extends MessageLite> extends KeyTypeHandler<KeyProtoT> {
    @SafeVarargs
    public AsymmetricKeyTypeManager(Class<KeyProtoT> clazz, Class<PublicKeyProtoT> cls, KeyFactory... primitiveFactoryArr) {
        super(clazz, primitiveFactoryArr);
    }
}
