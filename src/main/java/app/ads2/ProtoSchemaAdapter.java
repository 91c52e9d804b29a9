/*
 * Key factory for a two-part key. The format message holds two sub-formats, and each is validated
 * and built by the factory of its own key manager; the two resulting keys are then packed into one
 * KeyProto with version 0.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class ProtoSchemaAdapter extends KeyTypeFactory {
  /**
   * Creates the factory.
   *
   * @param keyManager the key manager this factory belongs to; not used here.
   * @param keyProtoClass the class of the keys this factory produces.
   */
  public ProtoSchemaAdapter(CombinedKeyManager keyManager, Class keyProtoClass) {
    super(keyProtoClass);
  }

  /**
   * Each half of the format is validated by its own part's factory, then the first part's key size
   * is checked by KeyValidators. Any failure surfaces as GeneralSecurityException.
   */
  @Override
  public final void validateProto(ProtoMessage message) throws GeneralSecurityException {
    HashOutputStream keyFormat = (HashOutputStream) message;
    new FirstPartKeyManager().keyFactory().validateProto(keyFormat.getFirstFormat());
    new SecondPartKeyManager().keyFactory().validateProto(keyFormat.getSecondFormat());
    KeyValidators.validateKeySize(keyFormat.getFirstFormat().keySize);
  }

  /**
   * Each half of the format is built into a key by its own factory, and both keys are set on one
   * new KeyProto.
   */
  @Override
  public final Object buildProto(ProtoMessage message) throws GeneralSecurityException {
    HashOutputStream keyFormat = (HashOutputStream) message;
    KeyFormatProtoT keyParams = (KeyFormatProtoT) new FirstPartKeyManager().keyFactory().buildProto(keyFormat.getFirstFormat());
    KeyBuilder keyBuilder = (KeyBuilder) new SecondPartKeyManager().keyFactory().buildProto(keyFormat.getSecondFormat());

    GeneratedProto.Builder keyProto = (KeyProto.Builder) KeyProto.DEFAULT_INSTANCE.createBuilder();
    // Before each write to the instance, the builder runs makeMutable whenever its isMutable flag
    // is set, and the flag is then cleared.
    if (keyProto.isMutable) {
      keyProto.makeMutable();
      keyProto.isMutable = false;
    }
    KeyProto.setFirstKey((KeyProto) keyProto.instance, keyParams);
    if (keyProto.isMutable) {
      keyProto.makeMutable();
      keyProto.isMutable = false;
    }
    KeyProto.setSecondKey((KeyProto) keyProto.instance, keyBuilder);
    if (keyProto.isMutable) {
      keyProto.makeMutable();
      keyProto.isMutable = false;
    }
    ((KeyProto) keyProto.instance).version_ = 0;
    return (KeyProto) (GeneratedProto) keyProto.build();
  }

  @Override
  public final ProtoMessage parseKeyFormat(ByteData data) throws ProtoParseException {
    ProtoExtensions extensions = ProtoExtensions.getEmpty();
    return (HashOutputStream) GeneratedProto.parseFrom(HashOutputStream.DEFAULT_INSTANCE, data, extensions);
  }
}
