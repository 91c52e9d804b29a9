/*
 * Key factory that parses KmsKeyParams from bytes and accepts any KmsKeyParams as a valid format.
 * It builds a KmsEnvelopeAeadKey that embeds the given params with version 0.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/**
 * Parses {@link KmsKeyParams} messages and builds {@link KmsEnvelopeAeadKey} messages from them.
 */
public final class KeyTemplateFormat extends KeyTypeFactory {

  public KeyTemplateFormat(KmsEnvelopeAeadKeyManager keyType, Class clazz) {
    super(clazz);
  }

  /**
   * A template of another message type fails with a ClassCastException from the cast.
   */
  @Override
  public void validateKeyFormat(MessageLite keyTemplate) throws GeneralSecurityException {
    // Only checks the message type.
    KmsKeyParams format = (KmsKeyParams) keyTemplate;
  }

  @Override
  public MessageLite parseKeyFormat(ByteString byteString) throws SignalException {
    return (KmsKeyParams) ClientInfoHolder.parseFrom(KmsKeyParams.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getInstance());
  }

  @Override
  public Object createKey(MessageLite keyTemplate) throws GeneralSecurityException {
    KmsKeyParams format = (KmsKeyParams) keyTemplate;
    ClientInfoHolder.ClientInfoEditor builder = (KmsEnvelopeAeadKey.Builder) KmsEnvelopeAeadKey.DEFAULT_INSTANCE.newBuilder();
    // If the builder is marked built, copyOnWrite runs and the flag is cleared before the field is
    // written. The same guard repeats before each later set.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((KmsEnvelopeAeadKey) builder.instance).keyTemplate = format;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((KmsEnvelopeAeadKey) builder.instance).version = 0;
    return (KmsEnvelopeAeadKey) builder.build();
  }
}
