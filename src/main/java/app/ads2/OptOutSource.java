package app.ads2;

public final class OptOutSource {
    public OptOutSource() {
    }
}
