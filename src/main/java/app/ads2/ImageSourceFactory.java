package app.ads2;

public final class ImageSourceFactory implements Provider3 {
    public final AdResponseHolder responseHolder;

    public ImageSourceFactory(AdResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }

    @Override
    public final Object get() {
        return new ImageSource(responseHolder);
    }
}
