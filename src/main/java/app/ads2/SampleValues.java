package app.ads2;

/**
 * A class containing a basic sample of values.
 */
public final class SampleValues {

  public static final int[] defaultValues = {1, 2, 3};

  public static int[] copyDefaultValues() {
    return defaultValues.clone();
  }
}
