package app.ads2;

public interface AdSignalProvider {
    SignalSource getSignal();
}
