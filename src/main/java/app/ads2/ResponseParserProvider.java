package app.ads2;

public final class ResponseParserProvider implements Provider3 {
    public final Provider4<Instances> requestBuilder;
    public final Provider4 settingsSource;

    public ResponseParserProvider(Provider4<Instances> requestBuilder, Provider4 settingsSource) {
        this.requestBuilder = requestBuilder;
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object get() {
        return new ResponseParser(requestBuilder.get(), settingsSource.get());
    }
}
