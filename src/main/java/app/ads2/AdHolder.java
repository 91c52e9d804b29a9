/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package app.ads2;

public class AdHolder {}
