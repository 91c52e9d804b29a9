package app.ads2;

public final class SignalHolderFactory {
    public static final SignalHolderFactory INSTANCE = new SignalHolderFactory();
}
