package app.ads2;

public final class RendererHolder {
    public static final RendererHolder INSTANCE = new RendererHolder();
}
