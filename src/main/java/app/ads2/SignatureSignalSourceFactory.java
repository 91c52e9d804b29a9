package app.ads2;

public final class SignatureSignalSourceFactory implements Provider3 {
    public final Provider4<ExecutableFuture<String>> deviceKeyResult;
    public final Provider4 signatureExecutor;

    public SignatureSignalSourceFactory(Provider4<ExecutableFuture<String>> deviceKeyResult, Provider4 signatureExecutor) {
        this.deviceKeyResult = deviceKeyResult;
        this.signatureExecutor = signatureExecutor;
    }

    @Override
    public final Object get() {
        return new SignatureSignalSource(deviceKeyResult.get(), signatureExecutor.get());
    }
}
