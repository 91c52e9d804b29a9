package app.ads2;

public final class ResponseBodyFactory implements Provider3 {
    public final AdResponseHolder responseHolder;

    public ResponseBodyFactory(AdResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }

    @Override
    public final Object get() {
        return new ResponseBody(responseHolder);
    }
}
