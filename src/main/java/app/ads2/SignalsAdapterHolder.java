package app.ads2;

public final class SignalsAdapterHolder {
    public static final SignalsAdapterHolder INSTANCE = new SignalsAdapterHolder();
}
