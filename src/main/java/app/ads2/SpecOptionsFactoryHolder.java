package app.ads2;

public final class SpecOptionsFactoryHolder {
    public static final SpecOptionsFactoryHolder INSTANCE = new SpecOptionsFactoryHolder();
}
