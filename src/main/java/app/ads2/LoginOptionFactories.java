package app.ads2;

public final class LoginOptionFactories {
    public static final LoginOptionFactories INSTANCE = new LoginOptionFactories();
}
