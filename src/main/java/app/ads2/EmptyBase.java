/*
 * Declares an empty class with no fields or methods, usable as a base type.
 */
package app.ads2;

public class EmptyBase {
}
