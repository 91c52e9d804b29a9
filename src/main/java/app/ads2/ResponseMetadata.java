package app.ads2;

public final class ResponseMetadata {
    public final AdResponseHolder responseHolder;

    public ResponseMetadata(AdResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }
}
