/*
 * Gives multimap views a hashCode and toString taken from the map of a MapMultimap, so every
 * instance must be a MapMultimap for these casts to succeed; equals compares the asMap() views of
 * both sides.
 */
package analytics.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractMapEntry<K, V> implements MultimapView<K, V> {

  @Override
  public int hashCode() {
    return ((MapMultimap) this).map.hashCode();
  }

  @Override
  public String toString() {
    return ((MapMultimap) this).map.toString();
  }

  @Override
  public boolean equals(@NullableDecl Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof MultimapView) {
      MultimapView<?, ?> that = (MultimapView<?, ?>) object;
      return asMap().equals(that.asMap());
    }
    return false;
  }
}
