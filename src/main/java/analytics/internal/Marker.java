/*
 * Declares an empty interface with no methods, used as a type tag.
 */
package analytics.internal;

public interface Marker {
}
