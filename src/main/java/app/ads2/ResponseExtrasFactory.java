package app.ads2;

public final class ResponseExtrasFactory implements Provider3 {
    public final AdResponseHolder responseHolder;

    public ResponseExtrasFactory(AdResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }

    @Override
    public final Object get() {
        return new ResponseExtras(responseHolder);
    }
}
