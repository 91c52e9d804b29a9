package app.ads2;

public interface ThrowingFunction<I, O> {
    /** Returns the output of applying this function to {@code input}. */
    O apply(I input) throws Exception;
}
