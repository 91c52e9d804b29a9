package app.ads2;

public final class RenderState {
    public RenderState() {
    }
}
