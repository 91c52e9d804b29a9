package app.ads2;

/**
 * A {@link KeyManager} built from an asymmetric key type manager. The public key factory is not
 * retained.
 */
public final class PrimitiveKeyManager<
        PrimitiveT, KeyProtoT extends MessageLite, PublicKeyProtoT extends MessageLite>
    extends AbstractKeyManager<PrimitiveT, KeyProtoT>
    implements KeyManager<PrimitiveT> {

  /**
   * Only the type manager and primitive class reach the superclass. publicKeyFactory is accepted
   * but not stored.
   */
  public PrimitiveKeyManager(
      AsymmetricKeyTypeManager<KeyProtoT, PublicKeyProtoT> keyTypeManager,
      KeyTypeHandler<PublicKeyProtoT> publicKeyFactory,
      Class<PrimitiveT> primitiveClass) {
    super(keyTypeManager, primitiveClass);
  }
}
