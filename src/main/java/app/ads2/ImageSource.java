package app.ads2;

public final class ImageSource {
    public final AdResponseHolder responseHolder;

    public ImageSource(AdResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }
}
