/*
 * Declares list operations on an owner object at a raw long offset. Two shared instances exist:
 * messageAccessor, an UnsafeListAccessor, and listAccessor, a ProtoListAccessor, both built with a
 * null token.
 */
package app.ads2;

import java.util.List;

/** Accesses list fields of messages at raw field offsets. */
public abstract class UnsafeFieldAccessor {
  public UnsafeFieldAccessor(AccessorToken token) {}

  public static final UnsafeFieldAccessor messageAccessor = new UnsafeListAccessor(null);
  public static final UnsafeFieldAccessor listAccessor = new ProtoListAccessor(null);

  public abstract <L> List<L> getList(Object owner,long offset);

  public abstract <L> void putObject(Object owner,Object value,long offset);

  public abstract void clearList(Object owner,long offset);
}
