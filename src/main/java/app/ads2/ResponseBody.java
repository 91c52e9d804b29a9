package app.ads2;

public final class ResponseBody {
    public final AdResponseHolder responseHolder;

    public ResponseBody(AdResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }
}
