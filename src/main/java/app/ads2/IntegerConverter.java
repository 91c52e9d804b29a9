/*
 * Declares a Converter2 from Integer to AdRequestMessage.Builder with no members of its own.
 */
package app.ads2;

public final class IntegerConverter implements Converter2<Integer, AdRequestMessage.Builder> {}
