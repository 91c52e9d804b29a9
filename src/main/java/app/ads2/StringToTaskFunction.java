package app.ads2;


/**
 * StringToTaskFunction is a {@link AdResponseTransformer} that wraps a String in a
 * {@link StringResult} and returns it as a completed future.
 */
public final class StringToTaskFunction implements AdResponseTransformer {
    /**
     * The input must be a String, or this throws ClassCastException. The future it returns is
     * already complete.
     */
    @Override
    public final ExecutableFuture apply(Object input) {
        return FutureUtils.immediateFuture(new StringResult((String) input));
    }

    public static final AdResponseTransformer INSTANCE = new StringToTaskFunction();
}
