/*
 * Process-wide cache that builds one Schema per message class and hands it out. schemaFor looks
 * the class up in a concurrent map. On a miss, it gets the class's info from the reflective
 * factory's messageInfoFactory and picks a construction path. The choice depends on whether that
 * info isPresent, whether the class extends GeneratedMessage, and whether getInt() returns 1. The
 * new schema is offered with putIfAbsent, so callers racing on the same class all receive the
 * first stored instance.
 */
package analytics.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import app.ads2.Preconditions;

public final class SchemaRegistry {
    public static final SchemaRegistry instance = new SchemaRegistry();
    public final ConcurrentMap<Class<?>, Schema<?>> schemaCache = new ConcurrentHashMap();
    public final Marker schemaFactory;

    public SchemaRegistry() {
        try {
            // Any failure while creating the factory, checked or not, leaves the constructor
            // unchanged through rethrowUnchecked.
            this.schemaFactory = new ReflectiveSchemaFactory();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final <T> Schema<T> schemaForObject(T t) {
        // Uses the object's runtime class, so a null argument throws NullPointerException here.
        return schemaFor((Class) t.getClass());
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The generic cast lets a checked Throwable escape without being declared. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) th;
    }

    public final <T> Schema<T> schemaFor(Class<T> cls) {
        Preconditions.checkNotNull(cls, "messageType");
        Schema<T> schema = (Schema<T>) this.schemaCache.get(cls);
        if (schema == null) {
            ReflectiveSchemaFactory reflectiveSchemaFactory = (ReflectiveSchemaFactory) this.schemaFactory;
            if (reflectiveSchemaFactory == null) {
                throw null;
            }
            StructureFactories.verifyMessageClass(cls);
            ConfigValue transform = reflectiveSchemaFactory.messageInfoFactory.transform(cls);
            // Present info is wrapped in a MessageSchema. Generated classes pair with the
            // generated structure and lite extensions, and other classes with the raw structure
            // and full extensions.
            if (transform.isPresent()) {
                if (GeneratedMessage.class.isAssignableFrom(cls)) {
                    UnknownFieldSchema structureFactories = StructureFactories.generatedStructure;
                    ExtensionSchema extensionSchemas = ExtensionSchemas.liteSchema;
                    MessageLite3 message = transform.getMessage();
                    schema = new MessageSchema<>(structureFactories, extensionSchemas, message);
                } else {
                    UnknownFieldSchema structureFactories2 = StructureFactories.rawStructure;
                    ExtensionSchema extensionSchemas2 = ExtensionSchemas.fullSchema;
                    // Raw classes need the full extension schema. Without it, an
                    // IllegalStateException is thrown instead of a schema being built.
                    if (extensionSchemas2 == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    MessageLite3 message2 = transform.getMessage();
                    schema = new MessageSchema<>(structureFactories2, extensionSchemas2, message2);
                }
            } else if (GeneratedMessage.class.isAssignableFrom(cls)) {
                // Generated classes without present info get the safe accessor and generated
                // structure. Lite extensions are added only when getInt() is 1.
                schema = AdFormat.newSchema(cls, transform, transform.getInt() == 1 ? MessageInfoFactories.generatedFactory : MessageInfoFactories.generatedFactory, FieldAccessor.safeAccessor, StructureFactories.generatedStructure, transform.getInt() == 1 ? ExtensionSchemas.liteSchema : null, ResultCallback.generatedMapping);
            } else if (transform.getInt() == 1) {
                ExtensionSchema extensionSchemas3 = ExtensionSchemas.fullSchema;
                if (extensionSchemas3 == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                // Raw classes whose getInt() is 1 use the unsafe accessor, the raw structure and
                // full extensions.
                schema = AdFormat.newSchema(cls, transform, MessageInfoFactories.rawFactory, FieldAccessor.unsafeAccessor, StructureFactories.rawStructure, extensionSchemas3, ResultCallback.rawMapping);
            } else {
                // All remaining raw classes use the fallback structure and no extension schema.
                schema = AdFormat.newSchema(cls, transform, MessageInfoFactories.rawFactory, FieldAccessor.unsafeAccessor, StructureFactories.fallbackStructure, null, ResultCallback.rawMapping);
            }
            Preconditions.checkNotNull(cls, "messageType");
            Preconditions.checkNotNull(schema, "schema");
            // putIfAbsent returns the schema another thread stored first. Returning that one keeps
            // a single schema per class even when two threads each built one.
            Schema<T> schema2 = (Schema<T>) this.schemaCache.putIfAbsent(cls, schema);
            if (schema2 != null) {
                return schema2;
            }
            return schema;
        }
        return schema;
    }
}
