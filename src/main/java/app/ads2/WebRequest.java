package app.ads2;

/** A load a web view makes: its URL. */
public final class WebRequest {
    public final String url;

    public WebRequest(String url) {
        this.url = url;
    }
}
