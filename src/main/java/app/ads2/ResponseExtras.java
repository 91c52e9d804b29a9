package app.ads2;

public final class ResponseExtras {
    public final AdResponseHolder responseHolder;

    public ResponseExtras(AdResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }
}
