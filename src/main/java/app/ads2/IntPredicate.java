package app.ads2;

/** Tells whether a number is one of an enum's known values. */
public interface IntPredicate {
  boolean test(int number);
}
