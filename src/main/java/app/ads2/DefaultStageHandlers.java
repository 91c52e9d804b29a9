package app.ads2;

public final class DefaultStageHandlers {
    public static final DefaultStageHandlers INSTANCE = new DefaultStageHandlers();
}
