package app.ads2;

public final class ConsentStateSignalSourceFactory implements Provider3 {
    public final Provider4 consentStateExecutor;
    public final Provider4<ConsentState> consentStateForSignal;

    public ConsentStateSignalSourceFactory(Provider4 consentStateExecutor, Provider4<ConsentState> consentStateForSignal) {
        this.consentStateExecutor = consentStateExecutor;
        this.consentStateForSignal = consentStateForSignal;
    }

    @Override
    public final Object get() {
        return new ConsentStateSignalSource(consentStateExecutor.get(), consentStateForSignal.get());
    }
}
