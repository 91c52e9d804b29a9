package analytics.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated protobuf message: its generated code answers dynamicMethod for each MethodType
 * (numbered from 1), and builders copy the message before changing a built one. The messages'
 * field layouts are not in the first commit, so they cannot be written or parsed as bytes.
 */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends GeneratedMessage.GeneratedBuilder<M, B>>
        extends MessageBase<M, B> {
    public static final Map<Object, GeneratedMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    /**
     * What dynamicMethod is asked for; the number passed is ordinal() + 1.
     */
    public enum MethodType {
        GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE,
        NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public final Object dynamicMethod(MethodType method) {
        return dynamicMethod(method.ordinal() + 1, null, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final M getDefaultInstanceForType() {
        return (M) dynamicMethod(MethodType.GET_DEFAULT_INSTANCE);
    }

    @Override
    public final boolean isInitialized() {
        Object memoized = dynamicMethod(MethodType.GET_MEMOIZED_IS_INITIALIZED);
        return !(memoized instanceof Byte) || (Byte) memoized != 0;
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(MethodType.NEW_BUILDER);
    }

    /**
     * A builder that starts from a copy of this message.
     */
    public final B toBuilder() {
        B builder = createBuilder();
        builder.instance = copy();
        return builder;
    }

    public static LongList mutableLongCopy(LongList list) {
        int size = list.size();
        return (LongList) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /**
     * A new mutable message with this one's field values.
     */
    @SuppressWarnings("unchecked")
    public final M copy() {
        M copy = (M) dynamicMethod(MethodType.NEW_MUTABLE_INSTANCE);
        for (Class<?> c = getClass(); c != GeneratedMessage.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        field.set(copy, field.get(this));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return copy;
    }

    /**
     * Builds a message: changes go to a copy once the message was built.
     */
    public abstract static class GeneratedBuilder<M extends GeneratedMessage<M, B>, B extends GeneratedBuilder<M, B>>
            extends AbstractMessageBuilder<M, B> {
        public final M defaultInstance;
        public M instance;
        public boolean isBuilt;

        public GeneratedBuilder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = defaultInstance.copy();
        }

        public final void copyOnWrite() {
            instance = instance.copy();
        }

        public final M build() {
            isBuilt = true;
            return instance;
        }

        @Override
        public final M getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            return instance.isInitialized();
        }
    }

    /**
     * The parser of a message type. Without the field layouts there is nothing to parse with, so
     * it only knows the type's default instance.
     */
    public static final class DefaultParser<M extends GeneratedMessage<M, ?>> extends ParserBase<M> {
        public final M defaultInstance;

        public DefaultParser(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /**
     * An extension field: its number and whether it repeats.
     */
    public static final class ExtensionDescriptor implements Comparable<ExtensionDescriptor> {
        public final int number;
        public final boolean repeated;

        public ExtensionDescriptor(int number, boolean repeated) {
            this.number = number;
            this.repeated = repeated;
        }

        @Override
        public int compareTo(ExtensionDescriptor other) {
            return number - other.number;
        }
    }
}
