package app.ads2;

public final class StageReporter {
    public StageReporter() {
    }
}
