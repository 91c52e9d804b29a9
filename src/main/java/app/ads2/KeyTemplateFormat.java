package app.ads2;

import java.security.GeneralSecurityException;

/**
 * Parses {@link KeyFormatProto} messages and builds {@link KeyTemplateProto} messages from them.
 */
public final class KeyTemplateFormat extends KeyTypeFactory {

  public KeyTemplateFormat(KeyTypeOptions keyType, Class clazz) {
    super(clazz);
  }

  @Override
  public void validateKey(ProtoMessage keyTemplate) throws GeneralSecurityException {
    // Only checks the message type.
    KeyFormatProto format = (KeyFormatProto) keyTemplate;
  }

  @Override
  public ProtoMessage parseKeyFormat(ByteString byteString) throws SignalException {
    return (KeyFormatProto) ClientInfoHolder.parseFrom(KeyFormatProto.builderFactory, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public Object toProto(ProtoMessage keyTemplate) throws GeneralSecurityException {
    KeyFormatProto format = (KeyFormatProto) keyTemplate;
    ClientInfoHolder.Builder builder = (KeyTemplateProto.TaskQueue) KeyTemplateProto.builderFactory.newBuilder();
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    KeyTemplateProto.mergeFrom((KeyTemplateProto) builder.message, format);
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    ((KeyTemplateProto) builder.message).version = 0;
    return (KeyTemplateProto) builder.build();
  }
}
