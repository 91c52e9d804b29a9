package app.ads2;

public final class ImpressionRelay {
    public final ImpressionEmitter impressionEmitter;

    public ImpressionRelay(ImpressionEmitter impressionEmitter) {
        this.impressionEmitter = impressionEmitter;
    }
}
