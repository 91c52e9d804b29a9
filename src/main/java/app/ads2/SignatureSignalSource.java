package app.ads2;

public final class SignatureSignalSource {
    public final ListenableResult<String> deviceKeyResult;
    public final Object signatureExecutor;

    public SignatureSignalSource(ListenableResult<String> deviceKeyResult, Object signatureExecutor) {
        this.deviceKeyResult = deviceKeyResult;
        this.signatureExecutor = signatureExecutor;
    }
}
