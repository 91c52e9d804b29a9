package analytics.internal;

/**
 * A lone surrogate char at index of a string of the given length: it has no UTF-8 form.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
