package analytics.internal;

/**
 * A number is valid when ComparisonType.forNumber finds a matching type.
 */
public final class ValidityChecker implements NumberValidator {
  public static final NumberValidator INSTANCE = new ValidityChecker();

  @Override public final boolean isValid(int number) {
    return ComparisonCondition.ComparisonType.forNumber(number) != null;
  }
}
