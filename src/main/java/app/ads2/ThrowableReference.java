package app.ads2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak key of a throwable, equal to another only for the same throwable. */
public final class ThrowableReference extends WeakReference<Throwable> {
  public final int hash;

  public ThrowableReference(Throwable referent, ReferenceQueue<Throwable> queue) {
    super(referent, queue);
    if (referent == null) {
      throw new NullPointerException("The referent cannot be null");
    }
    this.hash = System.identityHashCode(referent);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == null || other.getClass() != getClass()) {
      return false;
    }
    return this == other || get() == ((ThrowableReference) other).get();
  }
}
