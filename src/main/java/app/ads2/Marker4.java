/*
 * Empty marker interface with no members to implement.
 */
package app.ads2;

public interface Marker4 {
}
