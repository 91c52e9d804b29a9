package app.ads2;

public final class LogTagFactory {
    public static final LogTagFactory INSTANCE = new LogTagFactory();
}
