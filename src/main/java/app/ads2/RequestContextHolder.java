package app.ads2;

public final class RequestContextHolder {
    public static final RequestContextHolder INSTANCE = new RequestContextHolder();
}
