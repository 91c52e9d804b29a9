package app.ads2;

public final class ConsentStateSignalSource {
    public ListeningExecutor consentStateExecutor;
    public ConsentState consentSignalState;
    public ConsentState consentStateForSignal;

    public ConsentStateSignalSource(ListeningExecutor consentStateExecutor, ConsentState consentSignalState) {
        this.consentStateExecutor = consentStateExecutor;
        this.consentSignalState = consentSignalState;
    }

    public ConsentStateSignalSource(Object consentStateExecutor, ConsentState consentStateForSignal) {
        this.consentStateExecutor = (ListeningExecutor) consentStateExecutor;
        this.consentStateForSignal = consentStateForSignal;
    }
}
