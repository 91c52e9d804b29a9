package app.ads2;

public final class SpecRenderer {
    public SpecRenderer() {
    }
}
