/*
 * Adds nothing to AbstractMapEntry; it only gives it another name.
 */
package analytics.internal;

public abstract class AbstractPairBase<K, V> extends AbstractMapEntry<K, V> {
}
