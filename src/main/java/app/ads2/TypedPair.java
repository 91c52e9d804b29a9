/*
 * Generic type with two type parameters and no members.
 */
package app.ads2;

public final class TypedPair<K, V> {
}
