/*
 * Declares a final class with no members or behaviour.
 */
package app.ads2;

public final class EmptyConstants {
}
