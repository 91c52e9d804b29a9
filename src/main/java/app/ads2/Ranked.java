/*
 * Self-typed comparable contract: implementations compare against their own type and expose merge,
 * combine, size, range, bounds and validity queries.
 */
package app.ads2;

public interface Ranked<T extends Ranked<T>> extends Comparable<T> {

  MessageBuilder merge(MessageBuilder compile, MessageLite instrumentation);

  int size();

  ProtoFieldType getRange();

  ProtoJavaType getBounds();

  DeepCopyable combine(DeepCopyable detail, DeepCopyable op);

  boolean isValid();

  boolean isEmpty();
}
