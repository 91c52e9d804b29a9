package app.ads2;

public final class PrimaryRenderer {
    public PrimaryRenderer() {
    }
}
