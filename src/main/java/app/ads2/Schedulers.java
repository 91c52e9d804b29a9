package app.ads2;

public final class Schedulers {
    public static final Schedulers INSTANCE = new Schedulers();
}
