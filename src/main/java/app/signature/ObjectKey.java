/*
 * Glide cache key wrapping one non-null object: equality and hash come from the object's equals
 * and hashCode, while the disk-cache digest bytes come from its toString.
 */
package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

import app.util.MiscUtils;

/** A key based on an {@link Object} that updates disk keys based on the object's {@code toString()}. */
public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object object) {
    Preconditions.checkNotNull(object, "Argument must not be null");
    this.object = object;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Two objects whose toString matches but whose equals differs give the same digest bytes while
    // staying unequal as keys.
    messageDigest.update(object.toString().getBytes(Key.CHARSET));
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
    // For the object "42", this gives ObjectKey{object=42}.
    StringBuilder sb = MiscUtils.newBuilderWithString("ObjectKey{object=");
      sb.append(object);
      return sb.append('}').toString();
  }
}
