/*
 * Wraps a single TypedAdInfo in a final field.
 */
package app.ads2;

public final class TypedAdInfoHolder {
    public final TypedAdInfo delegate;

    public TypedAdInfoHolder(TypedAdInfo delegate) {
        this.delegate = delegate;
    }
}
