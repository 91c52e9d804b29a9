package app.ads2;

public final class ConsentSignalSource {
    public ConsentSignalSource() {
    }
}
