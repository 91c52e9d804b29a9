/*
 * Returns the MessageCodec for a message class, building it on first request and caching it in a
 * concurrent map keyed by class. When MessageLayoutInfo reports a generated message, the codec is
 * a MessageSetCodec over a merger, an extension schema and the default instance. Otherwise
 * SchemaBuilder.create builds it from a layout, field accessor, merger, optional extension schema
 * and runtime schema. Those parts are chosen by whether the class is a LiteMessage and whether its
 * syntax is 1.
 */
package app.ads2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Looks up and caches the codec of each message class.
 */
public final class MessageSchemaRegistry {
  /**
   * Shared registry; the constructor is public, so other instances with separate caches can exist.
   */
  public static final MessageSchemaRegistry instance = new MessageSchemaRegistry();
  public final CodecFactory schemaFactory;
  public final ConcurrentMap<Class<?>, MessageCodec<?>> schemaCache = new ConcurrentHashMap<>();

  public final <T> MessageCodec<T> getSchemaForMessage(T message) {
      // Uses the runtime class, so an instance of a subclass gets the codec for its concrete
      // class.
      return getSchema((Class<T>) message.getClass());
  }

  public final <T> MessageCodec<T> getSchema(Class<T> messageType) {
      // Checked before the lookup, since ConcurrentHashMap rejects null keys.
      ProtoChecks.checkNotNull(messageType, "messageType");
      MessageCodec schema = schemaCache.get(messageType);
      if (schema == null) {
          // The constructor always stores a DefaultCodecFactory, which is what makes this cast
          // hold.
          DefaultCodecFactory schemaFactory = (DefaultCodecFactory) this.schemaFactory;
          WireMergers.checkMessageClass(messageType);
          MessageLayoutInfo messageInfo = schemaFactory.messageInfoFactory.messageInfoFor(messageType);
          if (messageInfo.isGenerated()) {
              if (LiteMessage.class.isAssignableFrom(messageType)) {
                  WireMerger wireMerger = WireMergers.extensionMerger;
                  ExtensionSchema2 extensionSchema = ExtensionSchemaLoader.LITE_SCHEMA;
                  ProtoMessage defaultInstance = messageInfo.getDefaultInstance();
                  schema = new MessageSetCodec<>(wireMerger, extensionSchema, defaultInstance);
              } else {
                  WireMerger wireMerger = WireMergers.reflectiveMerger;
                  ExtensionSchema2 extensionSchema = ExtensionSchemaLoader.FULL_SCHEMA;
                  // Full messages fail here when FULL_SCHEMA is null; the lite branch above uses
                  // LITE_SCHEMA without this check.
                  if (extensionSchema == null) {
                      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                  }
                  ProtoMessage defaultInstance = messageInfo.getDefaultInstance();
                  schema = new MessageSetCodec<>(wireMerger, extensionSchema, defaultInstance);
              }
          } else {
              boolean lite = LiteMessage.class.isAssignableFrom(messageType);
              FieldListLayout layout;
              UnsafeFieldAccessor unsafeFieldAccessor;
              WireMerger wireMerger;
              ExtensionSchema2 extensionSchema;
              SchemaRegistryType runtimeSchema;
              // Lite messages always use the lite layout, listAccessor and extensionMerger; syntax
              // 1 also gets LITE_SCHEMA, other syntaxes get no extension schema.
              if (lite) {
                  // Syntax 1 messages also get an extension schema.
                  if (messageInfo.getSyntax() == 1) {
                      layout = FieldLayouts.lite;
                      unsafeFieldAccessor = UnsafeFieldAccessor.listAccessor;
                      wireMerger = WireMergers.extensionMerger;
                      extensionSchema = ExtensionSchemaLoader.LITE_SCHEMA;
                  } else {
                      layout = FieldLayouts.lite;
                      unsafeFieldAccessor = UnsafeFieldAccessor.listAccessor;
                      wireMerger = WireMergers.extensionMerger;
                      extensionSchema = null;
                  }
                  runtimeSchema = SchemaRegistry.liteSchema;
              } else {
                  if (messageInfo.getSyntax() == 1) {
                      layout = FieldLayouts.full;
                      unsafeFieldAccessor = UnsafeFieldAccessor.messageAccessor;
                      wireMerger = WireMergers.reflectiveMerger;
                      extensionSchema = ExtensionSchemaLoader.FULL_SCHEMA;
                      if (extensionSchema == null) {
                          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                      }
                  } else {
                      layout = FieldLayouts.full;
                      unsafeFieldAccessor = UnsafeFieldAccessor.messageAccessor;
                      // Non-lite messages of other syntaxes use liteMerger and no extension
                      // schema, unlike syntax 1, which uses reflectiveMerger.
                      wireMerger = WireMergers.liteMerger;
                      extensionSchema = null;
                  }
                  runtimeSchema = SchemaRegistry.fullSchema;
              }
              schema = SchemaBuilder.create(messageType, messageInfo, layout, unsafeFieldAccessor, wireMerger, extensionSchema, runtimeSchema);
          }
          ProtoChecks.checkNotNull(messageType, "messageType");
          ProtoChecks.checkNotNull(schema, "schema");
          // Two threads may each build a codec; putIfAbsent keeps the first, and the later caller
          // drops its own and returns that one.
          MessageCodec existing = schemaCache.putIfAbsent(messageType, schema);
          if (existing != null) {
              schema = existing;
          }
      }
      return schema;
  }

  public MessageSchemaRegistry() {
    schemaFactory = new DefaultCodecFactory();
  }
}
