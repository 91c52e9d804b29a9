package app.ads2;

public final class DefaultStageHandlers {
    public static final DefaultStageHandlerFactory INSTANCE = new DefaultStageHandlerFactory();
}
