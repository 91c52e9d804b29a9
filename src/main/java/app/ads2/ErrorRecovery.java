package app.ads2;


public final class ErrorRecovery implements AdResponseTransformer {

    public static final AdResponseTransformer INSTANCE = new ErrorRecovery();

    // Any failure is replaced by a completed null result.
    @Override
    public final ExecutableFuture apply(final Object responseObject) {
        // The input must be a Throwable, or the cast throws ClassCastException.
        Throwable error = (Throwable) responseObject;
        return FutureUtils.immediateFuture(null);
    }
}
