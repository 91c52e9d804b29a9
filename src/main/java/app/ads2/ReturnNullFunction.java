/*
 * Converter that calls SafeBrowsingManager.emptyVoid() and then returns null for every input.
 */
package app.ads2;

/**
 * A function that returns null.
 */
public final class ReturnNullFunction implements Converter3 {

  public static final Converter3 INSTANCE = new ReturnNullFunction();

  @Override
  public final Object convert(Object input) {
    // An input that is not a String throws ClassCastException here.
    String value = (String) input;
    SafeBrowsingManager.emptyVoid();
    return null;
  }
}
