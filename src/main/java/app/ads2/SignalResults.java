package app.ads2;

public final class SignalResults<T> {
    public SignalResults() {
    }
}
