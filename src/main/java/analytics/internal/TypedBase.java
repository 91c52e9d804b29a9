/*
 * Empty abstract base with two type parameters and no state or behaviour.
 */
package analytics.internal;

public abstract class TypedBase<T, B> {
    public TypedBase() {
    }
}
