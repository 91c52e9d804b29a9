package app.ads2;

public final class SignalResults {
    public SignalResults() {
    }
}
