package app.ads2;

public final class ResponseInfo {
    public ResponseInfo() {
    }
}
