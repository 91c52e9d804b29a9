package app.ads2;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the generated protobuf messages (GeneratedMessageLite): one default instance per
 * class, builders that copy the message before they change a built one, and the wire form.
 *
 * <p>The messages of this tree carry no field layout (the info strings they build are empty), so
 * the wire form is read off the message's own fields: its instance fields, sorted by name, are the
 * fields 1, 2, 3...; ints, longs and booleans go as varints, floats and doubles as fixed32/fixed64,
 * strings, bytes and messages length-delimited, lists as repeated fields. Fields left at their
 * default are not written. Parsing reads that form back into a new instance.
 */
public abstract class ClientInfoHolder<
        M extends ClientInfoHolder<M, B>, B extends ClientInfoHolder.ClientInfoEditor<M, B>>
    implements MessageLite {

  /** The default instance of each message class, put there by the class's static block. */
  public static final Map<Object, ClientInfoHolder<?, ?>> defaultInstanceMap =
      new ConcurrentHashMap<>();

  public static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

  public MessageBuilder unknownFields;
  public int memoizedSerializedSize = -1;

  /** The generated switch: {@code method} is a {@link MethodToInvoke} ordinal plus one. */
  public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

  /**
   * The generated switch of a message written here: {@code newInstance} for a new mutable
   * instance, {@code newBuilder} for a builder, and the default instance.
   */
  public static Object plainMethod(int method, java.util.function.Supplier<?> newInstance,
      java.util.function.Supplier<?> newBuilder, Object defaultInstance) {
    switch (MethodToInvoke.values()[method - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return newInstance.get();
      case NEW_BUILDER:
        return newBuilder.get();
      case GET_DEFAULT_INSTANCE:
        return defaultInstance;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      default:
        return null;
    }
  }

  public final Object dynamicMethod(MethodToInvoke method) {
    return dynamicMethod(method.ordinal() + 1, null, null);
  }

  @SuppressWarnings("unchecked")
  public final B createBuilder() {
    return (B) dynamicMethod(MethodToInvoke.NEW_BUILDER);
  }

  public final B newBuilder() {
    return createBuilder();
  }

  public final B toBuilder() {
    B builder = createBuilder();
    builder.mergeFrom(self());
    return builder;
  }

  @SuppressWarnings("unchecked")
  public final M self() {
    return (M) this;
  }

  public final boolean isInitialized() {
    return true;
  }

  /** The default instance of this message's class (SessionHandle, = getDefaultInstanceForType). */
  @Override
  @SuppressWarnings("unchecked")
  public final M getChildCache() {
    return (M) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE);
  }

  @Override
  public final int getSerializedSize() {
    if (memoizedSerializedSize == -1) {
      memoizedSerializedSize = toByteArray().length;
    }
    return memoizedSerializedSize;
  }

  @Override
  public final ByteString toByteString() {
    return ByteString.copyFrom(toByteArray());
  }

  public final byte[] toByteArray() {
    try {
      List<byte[]> parts = new ArrayList<>();
      int size = 0;
      Field[] fields = fields(getClass());
      for (int i = 0; i < fields.length; i++) {
        Object value = fields[i].get(this);
        if (value instanceof List) {
          for (Object element : (List<?>) value) {
            size += add(parts, i + 1, element, true);
          }
        } else {
          size += add(parts, i + 1, value, false);
        }
      }
      byte[] out = new byte[size];
      int position = 0;
      for (byte[] part : parts) {
        System.arraycopy(part, 0, out, position, part.length);
        position += part.length;
      }
      return out;
    } catch (IllegalAccessException | IOException e) {
      throw new IllegalStateException("Serializing " + getClass().getName() + " failed", e);
    }
  }

  /** Adds the tag and value of one field, unless the value is its default; returns the size. */
  private static int add(List<byte[]> parts, int number, Object value, boolean repeated)
      throws IOException {
    if (value == null || (!repeated && isDefault(value))) {
      return 0;
    }
    byte[] bytes;
    int wireType;
    if (value instanceof Float) {
      wireType = 5;
      bytes = new byte[4];
      WireOutputStream.newInstance(bytes).writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
    } else if (value instanceof Double) {
      wireType = 1;
      bytes = new byte[8];
      WireOutputStream.newInstance(bytes).writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
    } else if (value instanceof Number || value instanceof Boolean) {
      wireType = 0;
      long n = value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue();
      bytes = new byte[WireOutputStream.computeUInt64SizeNoTag(n)];
      WireOutputStream.newInstance(bytes).writeUInt64NoTag(n);
    } else {
      wireType = 2;
      ByteString payload = value instanceof ByteString ? (ByteString) value
          : value instanceof String ? ByteString.copyFromUtf8((String) value)
          : ByteString.copyFrom(((ClientInfoHolder<?, ?>) value).toByteArray());
      bytes = new byte[WireOutputStream.computeBytesSizeNoTag(payload)];
      ((WireOutputStream.ArrayWireOutputStream) WireOutputStream.newInstance(bytes)).writeBytesNoTag(payload);
    }
    byte[] tag = new byte[WireOutputStream.computeUInt32SizeNoTag(number << 3 | wireType)];
    WireOutputStream.newInstance(tag).writeUInt32NoTag(number << 3 | wireType);
    parts.add(tag);
    parts.add(bytes);
    return tag.length + bytes.length;
  }

  private static boolean isDefault(Object value) {
    return (value instanceof Number && ((Number) value).doubleValue() == 0)
        || Boolean.FALSE.equals(value)
        || (value instanceof String && ((String) value).isEmpty())
        || (value instanceof ByteString && ((ByteString) value).isEmpty());
  }

  /** The message's wire fields: its own instance fields, sorted by name. */
  public static Field[] fields(Class<?> type) {
    Field[] fields = FIELDS.get(type);
    if (fields == null) {
      List<Field> list = new ArrayList<>();
      for (Field field : type.getDeclaredFields()) {
        if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
          field.setAccessible(true);
          list.add(field);
        }
      }
      fields = list.toArray(new Field[0]);
      Arrays.sort(fields, Comparator.comparing(Field::getName));
      FIELDS.put(type, fields);
    }
    return fields;
  }

  /** Copies every field that {@code other} sets into this message. */
  public final void mergeFrom(M other) {
    try {
      for (Field field : fields(getClass())) {
        Object value = field.get(other);
        if (value instanceof List) {
          field.set(this, append(field.get(this), (List<?>) value));
        } else if (value != null && !isDefault(value)) {
          field.set(this, value);
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  @SuppressWarnings("unchecked")
  public static <T extends ClientInfoHolder> T parseFrom(
      T defaultInstance, ByteString bytes, ExtensionRegistry registry) throws SignalException {
    return parseFrom(defaultInstance, bytes.toByteArray(), bytes.size(), registry);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ClientInfoHolder> T parseFrom(
      T defaultInstance, byte[] bytes, int length, ExtensionRegistry registry)
      throws SignalException {
    T message = (T) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
    try {
      CodedReader input = CodedReader.newInstance(bytes, 0, length, false);
      Field[] fields = fields(message.getClass());
      for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
        int number = tag >>> 3;
        if (number > fields.length) {
          if (message.unknownFields == null) {
            message.unknownFields = MessageBuilder.newInstance();
          }
          message.unknownFields.putField(tag, tag & 7);
          input.skipField(tag);
          continue;
        }
        Field field = fields[number - 1];
        if (List.class.isAssignableFrom(field.getType())) {
          Object element = read(input, tag, elementType(field), registry);
          field.set(message, append(field.get(message), Arrays.asList(element)));
        } else {
          field.set(message, read(input, tag, field.getType(), registry));
        }
      }
    } catch (SignalException e) {
      throw e;
    } catch (IOException | IllegalAccessException | RuntimeException e) {
      throw new SignalException(e.getMessage());
    }
    return message;
  }

  private static Object read(CodedReader input, int tag, Class<?> type, ExtensionRegistry registry)
      throws IOException {
    switch (tag & 7) {
      case 0:
        long n = input.readUInt64();
        if (type == boolean.class || type == Boolean.class) {
          return n != 0;
        }
        return type == long.class || type == Long.class ? (Object) n : (Object) (int) n;
      case 1:
        return Double.longBitsToDouble(input.readFixed64());
      case 5:
        return Float.intBitsToFloat(input.readFixed32());
      case 2:
        ByteString bytes = input.readBytes();
        if (type == String.class) {
          return bytes.toStringUtf8();
        }
        if (ClientInfoHolder.class.isAssignableFrom(type)) {
          return parseFrom(defaultInstance(type), bytes, registry);
        }
        return bytes;
      default:
        throw new SignalException("Protocol message tag had invalid wire type.");
    }
  }

  private static Class<?> elementType(Field field) {
    Type type = field.getGenericType();
    if (type instanceof ParameterizedType) {
      Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
      if (element instanceof Class) {
        return (Class<?>) element;
      }
    }
    return ByteString.class;
  }

  /** The repeated field {@code list} with {@code values} added: a mutable copy where it is frozen. */
  @SuppressWarnings("unchecked")
  private static Object append(Object list, List<?> values) {
    List<Object> target = (List<Object>) list;
    if (target instanceof FreezableList && !((FreezableList<Object>) target).isMutable()) {
      target = ((FreezableList<Object>) target).mutableCopyWithCapacity(target.size() + values.size());
    } else if (!(target instanceof FreezableList)) {
      target = new ArrayList<>(target);
    }
    target.addAll(values);
    return target;
  }

  /** The default instance of a message class, running its static block first. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static ClientInfoHolder defaultInstance(Class<?> type) {
    ClientInfoHolder instance = defaultInstanceMap.get(type);
    if (instance == null) {
      try {
        Class.forName(type.getName(), true, type.getClassLoader());
        instance = defaultInstanceMap.get(type);
        if (instance == null) {
          instance = (ClientInfoHolder) type.getDeclaredConstructor().newInstance();
          defaultInstanceMap.put(type, instance);
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No default instance for " + type.getName(), e);
      }
    }
    return instance;
  }

  public static <T extends ClientInfoHolder> T checkInitialized(T message) {
    return message;
  }

  /** A mutable copy of a repeated field with room to grow. */
  public static <E> FreezableList<E> mutableCopy(FreezableList<E> list) {
    int size = list.size();
    return list.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
  }

  /** The generated messages' switch cases, in the order of the ordinals their maps use. */
  public enum MethodToInvoke {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
  }

  /** The builder of a message: changes a copy once the message it holds has been built. */
  public abstract static class ClientInfoEditor<
          M extends ClientInfoHolder<M, B>, B extends ClientInfoEditor<M, B>> {
    public final M defaultInstance;
    public M instance;
    public boolean isBuilt;

    public ClientInfoEditor(M defaultInstance) {
      this.defaultInstance = defaultInstance;
      this.instance = newInstance();
      this.isBuilt = false;
    }

    @SuppressWarnings("unchecked")
    private M newInstance() {
      return (M) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }

    /** Replaces the held message by a copy, so that a message already built stays as it is. */
    public void copyOnWrite() {
      M copy = newInstance();
      copy.mergeFrom(instance);
      instance = copy;
    }

    /** The held message, copied first if it has been built. */
    public final M editable() {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      return instance;
    }

    public M buildPartial() {
      if (!isBuilt) {
        isBuilt = true;
      }
      return instance;
    }

    public final M build() {
      return buildPartial();
    }

    public final M getChildCache() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @SuppressWarnings("unchecked")
    public final B mergeFrom(M message) {
      editable().mergeFrom(message);
      return (B) this;
    }
  }

  /** The parser of a message type, made from its default instance. */
  public static class DefaultParser<T extends ClientInfoHolder<T, ?>> implements Message2<T> {
    public final T defaultInstance;

    public DefaultParser(T defaultInstance) {
      this.defaultInstance = defaultInstance;
    }

    public T parseFrom(ByteString bytes, ExtensionRegistry registry) throws SignalException {
      return ClientInfoHolder.parseFrom(defaultInstance, bytes, registry);
    }
  }

  /** A message that can carry extension fields, kept by their descriptors. */
  public abstract static class ExtendableMessage<
          M extends ExtendableMessage<M, B>, B extends ClientInfoEditor<M, B>>
      extends ClientInfoHolder<M, B> {
    public Object extensions;

    @SuppressWarnings("unchecked")
    public <E> E getExtensions() {
      return (E) extensions;
    }
  }

  /** The number and type of one extension field. */
  public static final class ExtensionDescriptor {
    public final int number;
    public final ProtoFieldType type;
    public final boolean isRepeated;

    public ExtensionDescriptor(int number, ProtoFieldType type, boolean isRepeated) {
      this.number = number;
      this.type = type;
      this.isRepeated = isRepeated;
    }
  }

  /** An extension of a containing message type, with its default value. */
  public static final class GeneratedExtension<C extends MessageLite, T> {
    public final C containingTypeDefaultInstance;
    public final T defaultValue;
    public final ExtensionDescriptor descriptor;

    public GeneratedExtension(
        C containingTypeDefaultInstance, T defaultValue, ExtensionDescriptor descriptor) {
      this.containingTypeDefaultInstance = containingTypeDefaultInstance;
      this.defaultValue = defaultValue;
      this.descriptor = descriptor;
    }
  }
}
