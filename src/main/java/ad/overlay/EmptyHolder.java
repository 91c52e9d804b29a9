/*
 * Declares a stateless class with only a no-argument constructor.
 */
package ad.overlay;

public final class EmptyHolder {

    public EmptyHolder() {
    }
}
