package app.ads2;

public final class ResponseMetadataFactory implements Provider3 {
    public final AdResponseHolder responseHolder;

    public ResponseMetadataFactory(AdResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }

    @Override
    public final Object get() {
        return new ResponseMetadata(responseHolder);
    }
}
