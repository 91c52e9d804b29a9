/*
 * Adapter whose apply ignores its argument and returns the future given at construction, the same
 * instance on every call.
 */
package app.ads2;

public final class ConstantResultFunction implements AdResponseTransformer {
    public final ExecutableFuture result;

    public ConstantResultFunction(ExecutableFuture result) {
        this.result = result;
    }

    @Override
    public final ExecutableFuture apply(Object ignored) {
        return this.result;
    }
}
