/*
 * Declares an empty final class that carries no state or methods.
 */
package app.ads2;

public final class EmptyMarker3 {
}
