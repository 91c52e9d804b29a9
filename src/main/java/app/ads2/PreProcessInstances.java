package app.ads2;

public final class PreProcessInstances {
    public static final PreProcessInstances instance = new PreProcessInstances();
}
