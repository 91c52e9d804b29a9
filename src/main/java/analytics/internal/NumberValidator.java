package analytics.internal;

/**
 * Whether a number names a value of a protobuf enum.
 */
public interface NumberValidator {
    boolean isValid(int number);
}
