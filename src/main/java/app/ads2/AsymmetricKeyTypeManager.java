package app.ads2;

public abstract class AsymmetricKeyTypeManager<KeyProtoT extends MessageLite, PublicKeyProtoT extends MessageLite> extends KeyTypeManager<KeyProtoT> {
    @SafeVarargs
    public AsymmetricKeyTypeManager(Class<KeyProtoT> clazz, Class<PublicKeyProtoT> cls, PrimitiveFactory<?, KeyProtoT>... primitiveFactoryArr) {
        super(clazz, primitiveFactoryArr);
    }
}
