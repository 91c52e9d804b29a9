package app.ads2;

public final class ResponseParser {
    public final Instances requestBuilder;
    public final Object settingsSource;

    public ResponseParser(Instances requestBuilder, Object settingsSource) {
        this.requestBuilder = requestBuilder;
        this.settingsSource = settingsSource;
    }
}
