package app.ads2;

public final class AdLoadCounter {
    public AdLoadCounter() {
    }
}
