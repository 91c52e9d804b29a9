package app.ads2;

public final class ResponseInfoFactory implements Provider3 {
    @Override
    public final Object get() {
        return new ResponseInfo();
    }
}
