/*
 * Final class with no declared fields, methods or constructors.
 */
package app.ads2;

public final class Placeholder4 {}
