/*
 * Empty class with no fields or methods.
 */
package ad.overlay;

public final class ReservedMarker {
}
