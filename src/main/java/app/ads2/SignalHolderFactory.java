package app.ads2;

public final class SignalHolderFactory implements Provider3 {
    public static final SignalHolderFactory INSTANCE = new SignalHolderFactory();

    @Override
    public final Object get() {
        return new SignalHolder();
    }
}
