package app.signature;

import java.security.MessageDigest;

import k1.try__2;

import u.import__2;

import app.util.MiscUtils;

/** A key based on an {@link Object} that updates disk keys based on the object's {@code toString()}. */
public final class ObjectKey implements try__2 {
  public final Object object;

  public ObjectKey(Object object) {
    // The object is dereferenced by every method below, so null is refused up front.
    import__2.do__30(object, "Argument must not be null");
    this.object = object;
  }

  @Override
  public void do__5(MessageDigest messageDigest) {
    // The digest uses toString() while equals uses object.equals, so equal objects need identical
    // toString output.
    messageDigest.update(object.toString().getBytes(try__2.do__5));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = MiscUtils.newBuilderWithString("ObjectKey{object=");
      sb.append(object);
      return sb.append('}').toString();
  }
}
