package app.ads2;

public final class SignatureSignalSource {
    public final ExecutableFuture<String> deviceKeyResult;
    public final Object signatureExecutor;

    public SignatureSignalSource(ExecutableFuture<String> deviceKeyResult, Object signatureExecutor) {
        this.deviceKeyResult = deviceKeyResult;
        this.signatureExecutor = signatureExecutor;
    }
}
